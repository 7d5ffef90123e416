package com.zaldenex.superioradditions.Other;

import com.zaldenex.superioradditions.Features.VanishCommand;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Events implements Listener {
	
	/**
	 * Vanished players stay hidden from a joining player without the see permission.
	 */
	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		if (!event.getPlayer().hasPermission("superioradditions.seevanish")) {
			for (Player p : VanishCommand.inVanish) event.getPlayer().hidePlayer(p);
		}
	}

}
