// Bukkit API stand-in: no reachable registry serves the API.
package org.bukkit;

public class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

}
