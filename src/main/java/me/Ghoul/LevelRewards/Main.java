/*
 * Plugin entry point: when enabled, it prints a banner to the console, registers the level
 * listener, and writes the config file together with its bundled defaults.
 */
package me.Ghoul.LevelRewards;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	private String prefix = ChatColor.GOLD + "[" + ChatColor.GREEN + "Lr" + ChatColor.GOLD + "]";
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(prefix + ChatColor.GREEN + "[-------------------------]");
		Bukkit.getConsoleSender().sendMessage(prefix + ChatColor.GREEN + getName() + ":" + " " + ChatColor.AQUA + "Was Enabled!");
		Bukkit.getConsoleSender().sendMessage(prefix + ChatColor.GREEN + "Author:" + " " + ChatColor.AQUA + "ExampleAuthor");
		Bukkit.getConsoleSender().sendMessage(prefix + ChatColor.GREEN + "[-------------------------]");
		new LevelEvents(this);
		// Defaults are copied in and saved before the reload. The listener is created earlier, but
		// it only reads config once events arrive.
		getConfig().options().copyDefaults(true);
		saveConfig();
		reloadConfig();
	}
}
