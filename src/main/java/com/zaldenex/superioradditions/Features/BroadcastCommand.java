/*
 * Joins a player's command arguments into one line and sends it to every online player with a
 * colored prefix, if the player holds the broadcast permission. A sender that is not a player
 * receives a configured message instead.
 */
package com.zaldenex.superioradditions.Features;

import com.zaldenex.superioradditions.SuperiorAdditions;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BroadcastCommand implements CommandExecutor {

	private SuperiorAdditions main;
	
	public BroadcastCommand(SuperiorAdditions main) {
		this.main = main;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("BroadcastInvalidPermission")));
		} else if (sender instanceof Player) {
			if (cmd.getName().equalsIgnoreCase("broadcast")) {
				if (sender.hasPermission("superioradditions.broadcast")) {
					StringBuilder message = new StringBuilder("");
					for (String part : args) {
						// A space is added only once some text has built up, so arguments
						// {"hi","there"} give "hi there" with no leading space.
						if (!message.toString().equals("")) message.append(" ");
						message.append(part);
					}
					Bukkit.getServer().broadcastMessage("§aBroadcast: §7" + message.toString());
					return true;
				}
			}
		}
		return true;
	}

}
