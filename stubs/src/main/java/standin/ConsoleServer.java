// Stand-in for a Minecraft server's console (see stubs/pom.xml): it loads one plug-in as a server
// does, from plugin.yml and its main class, and lets players typed on standard input run the
// plug-in's commands, as does the server console itself. Nothing is rendered and nothing goes
// over a network.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
	private final Server server;
	private final JavaPlugin plugin;
	private final Map<String, Player> players = new HashMap<>();
	/** The server console: an operator with every permission, whose replies are printed. */
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			server.print("[to CONSOLE] " + ChatColor.stripColor(message));
		}

		public String getName() {
			return "CONSOLE";
		}

		public boolean hasPermission(String name) {
			return true;
		}

		public boolean isOp() {
			return true;
		}

		public Server getServer() {
			return server;
		}
	};

	/** Loads the plug-in jar (or classes folder) and enables it. */
	@SuppressWarnings("unchecked")
	public ConsoleServer(File pluginFile, PrintStream out) throws Exception {
		server = new Server(out);
		URLClassLoader loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()}, ConsoleServer.class.getClassLoader());
		URL descriptionFile = loader.findResource("plugin.yml");
		if (descriptionFile == null) {
			throw new IllegalArgumentException("no plugin.yml in " + pluginFile);
		}
		Map<String, Object> description;
		try (InputStream in = descriptionFile.openStream()) {
			description = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : commands.entrySet()) {
			PluginCommand command = new PluginCommand((String) entry.getValue().get("usage"));
			server.register(entry.getKey(), command);
			Object aliases = entry.getValue().get("aliases");
			for (Object alias : aliases instanceof List ? (List<Object>) aliases : aliases == null ? Collections.emptyList() : Collections.singletonList(aliases)) {
				server.register(alias.toString(), command);
			}
		}
		// The main class is built with its no-argument constructor and only then given its server
		// and logger by init; in Bukkit a JavaPlugin already has them during construction.
		plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(server, String.valueOf(description.get("name")));
		// onEnable follows init directly; Bukkit calls onLoad before onEnable, and this server has
		// no such step.
		plugin.onEnable();
	}

	/** One console line: join, look, a player typing a command, or the console typing one. */
	public void handle(String line) {
		String[] words = line.trim().split("\\s+");
		if (words.length >= 2 && words[0].equals("join")) {
			List<String> rest = Arrays.asList(words).subList(2, words.length);
			Player player = new Player(server, words[1], rest.contains("op"), rest);
			players.put(words[1].toLowerCase(Locale.ROOT), player);
			server.join(player);
		} else if (words.length == 2 && words[0].equals("look")) {
			Player player = players.get(words[1].toLowerCase(Locale.ROOT));
			server.print(player == null ? words[1] + " never joined" : player.toString());
		} else if (words[0].startsWith("/") || words.length >= 2 && words[1].startsWith("/")) {
			int at = words[0].startsWith("/") ? 0 : 1;
			CommandSender sender = at == 0 ? console : server.getPlayer(words[0]);
			if (sender == null) {
				server.print(words[0] + " is not online");
				return;
			}
			String label = words[at].substring(1);
			PluginCommand command = server.getPluginCommand(label);
			if (command == null) {
				sender.sendMessage("Unknown command. Type \"/help\" for help.");
				return;
			}
			try {
				command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
			} catch (RuntimeException e) {
				sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
				server.print("[error] /" + label + ": " + e);
			}
		} else if (!words[0].isEmpty()) {
			server.print("type: join <name> [op] [<permission> ...] | <name> /<command> [args] | /<command> [args] | look <name>");
		}
	}

	/**
	 * Only the plug-in is disabled; players stay in the map and are not kicked, as they would be
	 * when a real server shuts down.
	 */
	public void stop() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("usage: java -jar server-standin-1.0-server.jar <plugin jar>");
			System.exit(2);
		}
		ConsoleServer console = new ConsoleServer(new File(args[0]), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			console.handle(line);
		}
		console.stop();
	}
}
