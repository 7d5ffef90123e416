/*
 * Sends the configured heal message to a permitted player, then restores their health to its
 * maximum and fills their hunger bar. Any other sender, the console included, gets the refusal
 * message.
 */
package com.zaldenex.superioradditions.Features;

import com.zaldenex.superioradditions.SuperiorAdditions;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor {

	private SuperiorAdditions main;
	
	public HealCommand(SuperiorAdditions main) {
		this.main = main;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player && sender.hasPermission("superioradditions.heal")) {
			Player p = (Player) sender;
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("HealMessage")));
			// Health goes to the player's own maximum rather than a fixed number, so a raised or
			// lowered maximum is respected.
			p.setHealth(p.getMaxHealth());
			p.setFoodLevel(20);
			return true;
		}
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("HealInvalidPermission")));
		return true;
	}

}
