// Stand-in for the Bukkit API, written for this project.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private String name;
	private File dataFolder;
	private FileConfiguration config;

	/** The server gives the plug-in its name from plugin.yml and its data folder before onEnable(). */
	public void init(String name, File dataFolder) {
		this.name = name;
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public String getName() { return name; }

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/**
	 * A write failure throws here, unlike Bukkit, which logs it.
	 */
	public void saveConfig() {
		getConfig().save(new File(dataFolder, "config.yml"));
	}

	/** The data folder's config.yml, with the jar's config.yml as its defaults. */
	public void reloadConfig() {
		config = FileConfiguration.load(new File(dataFolder, "config.yml"), getClass().getResourceAsStream("/config.yml"));
	}
}
