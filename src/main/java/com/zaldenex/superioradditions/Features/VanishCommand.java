/*
 * Toggles a player between vanished and visible. Vanishing also turns on flight, and reappearing
 * turns it off. The static inVanish list is shared state: this command adds and removes players,
 * and Events.onJoin reads it too.
 */
package com.zaldenex.superioradditions.Features;

import com.zaldenex.superioradditions.SuperiorAdditions;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class VanishCommand implements CommandExecutor {

	private SuperiorAdditions main;
	
	public VanishCommand(SuperiorAdditions main) {
		this.main = main;
	}
	
	/**
	 * The list holds live Player objects in memory, so it starts empty after a restart. An entry
	 * is removed only when that player runs the command again.
	 */
	public static ArrayList<Player> inVanish = new ArrayList<>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (cmd.getName().equalsIgnoreCase("vanish")) {
				// Leaving vanish is checked before the permission, so a listed player can reappear
				// even after losing the permission.
				if (inVanish.contains(player)) {
					for (Player p : Bukkit.getServer().getOnlinePlayers()) {
						p.showPlayer(player);
					}
					player.setAllowFlight(false);
					player.setFlying(false);
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("UnVanishedMessage")));
					inVanish.remove(player);
					return true;
				} else if (player.hasPermission("superioradditions.vanish")) {
					// Only players allowed to see vanished players keep seeing this one
					for (Player p : Bukkit.getServer().getOnlinePlayers()) {
						// Players who join later are hidden from by Events.onJoin.
						if (p.hasPermission("superioradditions.seevanish")) {
							p.showPlayer(player);
						} else
							p.hidePlayer(player);
					}
					// Flight must be allowed before setFlying(true), because Bukkit rejects flying
					// for a player who is not allowed to fly.
					player.setAllowFlight(true);
					player.setFlying(true);
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("VanishedMessage")));
					inVanish.add(player);
					return true;
				} else {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("VanishedInvalidPermission")));
				}
			}
		} else {
			sender.sendMessage("§cYou are not a player. You cant use this command.");
		}
		return true;
	}
}
