/*
 * Fills the hunger bar of a player who holds the feed permission and tells them so. Any other
 * sender, the console included, gets the configured refusal message.
 */
package com.zaldenex.superioradditions.Features;

import com.zaldenex.superioradditions.SuperiorAdditions;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FeedCommand implements CommandExecutor {

	private SuperiorAdditions main;
	
	public FeedCommand(SuperiorAdditions main) {
		this.main = main;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player && sender.hasPermission("superioradditions.feed")) {
			Player p = (Player) sender;
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("FeedMessage")));
			// A food level of 20 is a full hunger bar. Saturation is left unchanged.
			p.setFoodLevel(20);
			return true;
		}
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("FeedInvalidPermission")));
		// Returning true even on refusal keeps Bukkit from printing the command's usage text.
		return true;
	}

}
