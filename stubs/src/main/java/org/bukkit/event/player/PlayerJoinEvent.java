// Bukkit API stand-in: no reachable registry serves the API.
package org.bukkit.event.player;

public class PlayerJoinEvent {
}
