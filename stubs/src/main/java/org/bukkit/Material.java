// Bukkit API stand-in: no reachable registry serves the API.
package org.bukkit;

public enum Material {
	AIR, STONE, DIAMOND_SWORD
}
