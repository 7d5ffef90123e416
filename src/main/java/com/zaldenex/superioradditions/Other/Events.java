package com.zaldenex.superioradditions.Other;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Events implements Listener {
	
	/**
	 * The body is empty, so joining players get no special handling.
	 */
	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
	}

}
