package me.troll.stick;

import java.util.logging.Logger;

import me.troll.stick.data.Config;
import me.troll.stick.data.Itemstacks;
import me.troll.stick.events.PlayerInteract;
import me.troll.stick.events.SignEvent;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point; registers the listeners and routes the commands to Trollstick.
 */
public class Main extends JavaPlugin {
	public Logger log = Logger.getLogger("Minecraft");
	
	//Instance of the var plugin
	static Plugin plugin;
	
	public void onEnable() {
		log.info("[trollstick] " + this.getDescription().getVersion() + " is nu aangezet!");
		// Must be set before Config.initConfig(), because Config's static field reads
		// Main.getInstance() when the class first loads.
		plugin = this;
		
		//"Loding" data files...
		Config.initConfig();
		
		// Runs after the config is loaded, since the recipe result takes its knockback level from
		// the config.
		troll();
		
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new PlayerInteract(), this);
		pm.registerEvents(new SignEvent(), this);
		
		// The same executor class serves all three commands and branches on the command name. Each
		// command is declared in the plugin's command list, or getCommand returns null.
		this.getCommand("trollstick").setExecutor(new Trollstick());
		this.getCommand("get").setExecutor(new Trollstick());
		this.getCommand("trollstickget").setExecutor(new Trollstick());
		
	}
	
	public void onDisable() {
		log.info("[trollstick] " + this.getDescription().getVersion() + " is nu uitgezet!");
	}
	
	private void troll() {
		// Crafting pattern: emeralds on the top corners, gold ingots in the middle, lapis blocks
		// on the bottom, and a stick down the centre column.
		ShapedRecipe r = new ShapedRecipe(Itemstacks.troll());
		
		r.shape(new String[] { "!*!", "%*%", "@*@" });
		
		r.setIngredient('@', Material.LAPIS_BLOCK);
		r.setIngredient('*', Material.STICK);
		r.setIngredient('%', Material.GOLD_INGOT);
		r.setIngredient('!', Material.EMERALD);
		
		Bukkit.getServer().addRecipe(r);
	}
	
	public static Plugin getInstance() {
		return plugin;
	}
	
}
