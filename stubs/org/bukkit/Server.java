// Stand-in for the Bukkit API, written for this project.
// It loads the plug-in named by plugin.yml as a server would, then takes console lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final Map<String, Player> players = new HashMap<>();

	public PluginManager getPluginManager() { return pluginManager; }
	public ConsoleCommandSender getConsoleSender() { return console; }

	/**
	 * This only prints the command and always returns true, whereas Bukkit runs it and returns
	 * false for an unknown command.
	 */
	public boolean dispatchCommand(CommandSender sender, String command) {
		System.out.println(sender.getName() + " issued server command: /" + command);
		return true;
	}

	/** Usage: Server [plugins folder]; the folder defaults to plugins/ under the working directory. */
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		String name = (String) description.get("name");
		Server server = new Server();
		Bukkit.setServer(server);
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(name, new File(args.length > 0 ? args[0] : "plugins", name));
		plugin.onEnable();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null;) {
			server.command(line.trim().split("\\s+"));
		}
	}

	private void command(String[] words) {
		if (words.length == 2 && words[0].equals("join")) {
			Player player = new Player(words[1]);
			players.put(player.getName(), player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (words.length == 3 && words[0].equals("level") && words[2].matches("\\d{1,9}")) {
			Player player = players.get(words[1]);
			if (player == null) {
				System.out.println(words[1] + " has not joined: join " + words[1] + " first");
				return;
			}
			int oldLevel = player.getLevel();
			player.setLevel(Integer.parseInt(words[2]));
			pluginManager.callEvent(new PlayerLevelChangeEvent(player, oldLevel, player.getLevel()));
		} else {
			System.out.println("Console lines: join <name> | level <name> <level>");
		}
	}
}
