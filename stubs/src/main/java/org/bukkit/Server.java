// Bukkit API and server stand-in: loads a plugin by its plugin.yml and runs the README's console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final CommandSender console = new CommandSender("console", null);

	public void broadcastMessage(String message) {
		for (Player p : players.values()) p.sendMessage(message);
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	/** The server is its own plugin manager here. */
	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader());
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) server.commands.put((String) name, new Command((String) name));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.init((String) yml.get("name"));
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.run(line.trim().split(" +"));
			} catch (Exception e) {
				System.out.println("[server] An internal error occurred while attempting to perform this command: " + e);
			}
		}
	}

	private void run(String[] w) throws Exception {
		if (w[0].equals("join")) {
			Player p = new Player(w[1], new HashSet<>(Arrays.asList(w).subList(9, w.length)), Double.parseDouble(w[2]), Integer.parseInt(w[3]),
					new Location(new World(w[4]), Double.parseDouble(w[5]), Double.parseDouble(w[6]), Double.parseDouble(w[7])),
					new ItemStack(Material.valueOf(w[8])));
			players.put(w[1], p);
			for (Listener l : listeners) {
				for (Method m : l.getClass().getMethods()) {
					// Every EventHandler method gets a PlayerJoinEvent whatever event type it
					// declares, and the plugin argument to registerEvents is ignored; Bukkit
					// passes each handler only its own event type.
					if (m.isAnnotationPresent(EventHandler.class)) m.invoke(l, new PlayerJoinEvent(p));
				}
			}
		} else if (w[0].equals("show")) {
			Player p = player(w[1]);
			List<String> hiddenFrom = new ArrayList<>();
			for (Player q : players.values()) if (!q.canSee(p)) hiddenFrom.add(q.getName());
			System.out.println("[server] " + w[1] + " " + p + " hiddenFrom=" + hiddenFrom);
		} else {
			CommandSender sender = w[0].equals("console") ? console : player(w[0]);
			Command cmd = commands.get(w[1]);
			// The executor's boolean result is ignored; Bukkit sends the command's usage message
			// when it is false.
			cmd.executor.onCommand(sender, cmd, w[1], Arrays.copyOfRange(w, 2, w.length));
		}
	}

	private Player player(String name) {
		return Objects.requireNonNull(players.get(name), "Unknown player " + name);
	}

}
