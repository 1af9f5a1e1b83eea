// Stand-in for the Bukkit API, written for this project.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's FileConfiguration is abstract; this one is concrete and reads and writes YAML itself.
 */
public class FileConfiguration {
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private boolean copyDefaults;

	private FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
		this.values = values == null ? new LinkedHashMap<>() : values;
		this.defaults = defaults == null ? new LinkedHashMap<>() : defaults;
	}

	/**
	 * Bukkit has no such factory: YamlConfiguration.loadConfiguration reads the file, and defaults
	 * are set separately.
	 */
	public static FileConfiguration load(File file, InputStream defaults) {
		try (defaults) {
			return new FileConfiguration(file.exists() ? new Yaml().load(Files.readString(file.toPath())) : null,
					defaults == null ? null : new Yaml().load(defaults));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration options() { return this; }

	public FileConfiguration copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	/** Walks a dotted path, falls back to the defaults, and gives any value as text. */
	public String getString(String path) {
		Object value = get(values, path);
		if (value == null) {
			value = get(defaults, path);
		}
		return value == null ? null : value.toString();
	}

	/** With copyDefaults, the defaults missing from the file are written into it; values already there stay. */
	public void save(File file) {
		if (copyDefaults) {
			merge(values, defaults);
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try {
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), new Yaml(options).dump(values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static Object get(Map<?, ?> map, String path) {
		Object value = map;
		for (String key : path.split("\\.")) {
			if (!(value instanceof Map)) {
				return null;
			}
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	private static void merge(Map<String, Object> into, Map<String, Object> from) {
		from.forEach((key, value) -> {
			Object there = into.putIfAbsent(key, value);
			if (there instanceof Map && value instanceof Map) {
				merge((Map<String, Object>) there, (Map<String, Object>) value);
			}
		});
	}
}
