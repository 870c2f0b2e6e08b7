// Bukkit stand-in: a YAML file of settings by path, with defaults that saving may copy in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	public class Options {
		public void copyDefaults(boolean value) {
			copyDefaults = value;
		}
	}

	private final File file;
	/**
	 * A dotted path stays one flat key, unlike Bukkit, which splits paths at dots into nested
	 * sections.
	 */
	private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(File file) throws IOException {
		this.file = file;
		if (file.exists())
			values.putAll(new Yaml().load(Files.readString(file.toPath())));
	}

	public boolean contains(String path) {
		return values.containsKey(path) || defaults.containsKey(path);
	}

	public int getInt(String path) {
		return values.getOrDefault(path, defaults.get(path)) instanceof Number n ? n.intValue() : 0;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public Options options() {
		return new Options();
	}

	public void save() throws IOException {
		if (copyDefaults)
			defaults.forEach(values::putIfAbsent);
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
	}
}
