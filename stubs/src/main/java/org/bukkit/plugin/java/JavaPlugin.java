// Bukkit API stand-in: no reachable registry serves the API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

	private File configFile;
	private final FileConfiguration config = new FileConfiguration();

	/** The server calls this before onEnable. */
	public void init(String name) {
		configFile = new File("plugins/" + name, "config.yml");
	}

	public void onEnable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public Command getCommand(String name) {
		return getServer().getPluginCommand(name);
	}

	/** Copies config.yml from the jar unless it is there, and loads it. */
	public void saveDefaultConfig() {
		try {
			if (!configFile.exists()) {
				configFile.getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			}
			config.load(configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save(configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
