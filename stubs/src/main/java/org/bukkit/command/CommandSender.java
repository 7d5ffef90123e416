// Bukkit API stand-in: no reachable registry serves the API.
package org.bukkit.command;

import java.util.Set;

public class CommandSender {

	private final String name;
	private final Set<String> permissions;

	/** No permission set, as the console's, or "*" grants every permission. */
	public CommandSender(String name, Set<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return permissions == null || permissions.contains("*") || permissions.contains(permission);
	}

}
