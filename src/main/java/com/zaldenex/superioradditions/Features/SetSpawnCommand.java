/*
 * Saves a permitted player's world name and coordinates under the spawn keys of the plugin
 * configuration, writes the configuration to disk, then confirms with a configured message. Any
 * other sender, the console included, gets the refusal message.
 */
package com.zaldenex.superioradditions.Features;

import com.zaldenex.superioradditions.SuperiorAdditions;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetSpawnCommand implements CommandExecutor {

	private SuperiorAdditions main;
	
	public SetSpawnCommand(SuperiorAdditions main) {
		this.main = main;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player && sender.hasPermission("superioradditions.setspawn")) {
			Player p = (Player) sender;
			// Only the position is kept. The player's facing direction is not stored.
			main.getConfig().set("spawn.world", p.getLocation().getWorld().getName());
			main.getConfig().set("spawn.x", p.getLocation().getX());
			main.getConfig().set("spawn.y", p.getLocation().getY());
			main.getConfig().set("spawn.z", p.getLocation().getZ());
			// Without this save the new spawn exists only in memory and is lost if the
			// configuration is reloaded from disk.
			main.saveConfig();
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("SpawnSetMessage")));
			return true;
		}
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("SetSpawnInvalidPermission")));
		return true;
	}

}
