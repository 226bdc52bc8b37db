// Stand-in for the Bukkit API (see stubs/pom.xml): the server's side that the plug-in sees, who is
// online and which commands are registered, printing to the console.
package org.bukkit;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
	private final PrintStream out;
	private final World world = new World(this);
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> online = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public Server(PrintStream out) {
		this.out = out;
	}

	/** The online player of that name, ignoring case, else null. */
	public Player getPlayer(String name) {
		return online.get(name.toLowerCase(Locale.ROOT));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public int broadcastMessage(String message) {
		for (Player player : online.values()) {
			player.sendMessage(message);
		}
		return online.size();
	}

	/** The command of that name or alias, else null. */
	public PluginCommand getPluginCommand(String label) {
		return commands.get(label.toLowerCase(Locale.ROOT));
	}

	// What follows is the stand-in's own, for the console server and the players.

	public void register(String label, PluginCommand command) {
		commands.put(label.toLowerCase(Locale.ROOT), command);
	}

	public void join(Player player) {
		online.put(player.getName().toLowerCase(Locale.ROOT), player);
		print(player.getName() + " joined the game");
	}

	public void leave(Player player) {
		online.remove(player.getName().toLowerCase(Locale.ROOT));
	}

	public World getWorld() {
		return world;
	}

	public void print(String line) {
		out.println(line);
	}
}
