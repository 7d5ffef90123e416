/*
 * When the server enables the plugin, it ensures a default config exists, then binds six command
 * executors, each given the plugin, and one event listener.
 */
package com.zaldenex.superioradditions;

import com.zaldenex.superioradditions.Features.*;
import com.zaldenex.superioradditions.Other.Events;

import org.bukkit.plugin.java.JavaPlugin;

public class SuperiorAdditions extends JavaPlugin {

	@Override
	public void onEnable() {
		saveDefaultConfig();
		// Each name must be declared under commands in plugin.yml, since getCommand returns null
		// for a command the plugin does not own.
		getCommand("broadcast").setExecutor(new BroadcastCommand(this));
		getCommand("feed").setExecutor(new FeedCommand(this));
		getCommand("heal").setExecutor(new HealCommand(this));
		getCommand("rename").setExecutor(new RenameCommand(this));
		getCommand("setspawn").setExecutor(new SetSpawnCommand(this));
		getCommand("vanish").setExecutor(new VanishCommand(this));
		getServer().getPluginManager().registerEvents(new Events(), this);
	}

}
