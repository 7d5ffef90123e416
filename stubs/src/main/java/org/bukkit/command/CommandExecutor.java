// Bukkit API stand-in: no reachable registry serves the API.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

}
