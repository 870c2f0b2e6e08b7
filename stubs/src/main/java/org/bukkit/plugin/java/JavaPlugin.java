// Bukkit stand-in: a plug-in's main class, with its commands and plugins/<name>/config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin implements Plugin {

	private Server server;
	private PluginDescriptionFile description;
	private FileConfiguration config;
	private final Map<String, PluginCommand> commands = new HashMap<>();

	/**
	 * Bukkit has no public init, because its plug-in loader does this setup.
	 */
	@SuppressWarnings("unchecked")
	public void init(Server server, Map<String, Object> yaml) throws IOException {
		this.server = server;
		description = new PluginDescriptionFile(String.valueOf(yaml.get("version")));
		config = new FileConfiguration(new File("plugins/" + yaml.get("name"), "config.yml"));
		((Map<String, Map<String, String>>)yaml.get("commands")).forEach((name, c) -> commands.put(name, new PluginCommand(name, c.get("usage"))));
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	@Override
	public FileConfiguration getConfig() {
		return config;
	}

	@Override
	public void saveConfig() {
		try {
			config.save();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
