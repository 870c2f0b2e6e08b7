/*
 * Keeps the plugin config and ensures the knockback level key exists, writing a default of 10 to
 * disk when it is missing.
 */
package me.troll.stick.data;

import me.troll.stick.Main;

import org.bukkit.configuration.file.FileConfiguration;

public class Config {

	/**
	 * Read once when the class is first loaded, so Main.getInstance() must already be set;
	 * onEnable assigns it before calling initConfig.
	 */
	static FileConfiguration	conf	= Main.getInstance().getConfig();

	public static int getEnchantLevel() {
		return getFileConfiguration().getInt("trollstick.enchant_knockback_level");
	}

	public static FileConfiguration getFileConfiguration() {
		return conf;
	}

	public static void initConfig() {

		if (!getFileConfiguration().contains("trollstick.enchant_knockback_level")) {

			getFileConfiguration().addDefault("trollstick.enchant_knockback_level", 10);

			getFileConfiguration().options().copyDefaults(true);

			Main.getInstance().saveConfig();

			return;
		}

	}

}
