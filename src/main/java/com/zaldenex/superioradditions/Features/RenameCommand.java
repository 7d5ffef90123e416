/*
 * Sets the display name of the item a player holds to the joined command arguments, with & color
 * codes turned into formatting. Checks run in order: command name, player sender, rename
 * permission, then a held item. Each failed check replies and stops.
 */
package com.zaldenex.superioradditions.Features;

import com.zaldenex.superioradditions.SuperiorAdditions;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RenameCommand implements CommandExecutor {
	
	private SuperiorAdditions main;
	
	public RenameCommand(SuperiorAdditions main) {
		this.main = main;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("rename")) {
			
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("RenameNonPlayer")));
				return true;
			}
			Player p = (Player) sender;
			if (!p.hasPermission("superioradditions.rename")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("RenameInvalidPermission")));
				return true;
			}
			ItemStack inHand = p.getItemInHand();
			
			// Both forms of an empty hand are turned away before any item metadata is read.
			if (inHand == null || (inHand.getType() == Material.AIR)) {
				p.sendMessage(ChatColor.GREEN + "You are not allowed to rename air.");
				return true;
			}
			
			// Every argument is followed by a space, trimmed off the end below. No arguments give
			// an empty name.
			String msg = "";
			for (int i = 0; i < args.length; i++) {
				msg = msg + args[i] + " ";
			}
			msg.replace("&", "§");
			
			ItemMeta im = inHand.getItemMeta();
			// Arguments {"&cSword","of","Fire"} become "&cSword of Fire " and are trimmed, then
			// shown as a red "Sword of Fire".
			im.setDisplayName(ChatColor.translateAlternateColorCodes('&', msg.trim()));
			// Writing the edited meta back is what applies the new name to the held stack.
			inHand.setItemMeta(im);
			
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("ItemRenamedMessage")));
			return true;
		}
		// Returning false for any other command name lets Bukkit show the usage text.
		return false;
	}
}
