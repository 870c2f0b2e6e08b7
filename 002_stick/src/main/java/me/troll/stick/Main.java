package me.troll.stick;

import java.util.logging.Logger;

import me.troll.stick.events.PlayerInteract;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point; registers the interact listener and routes both commands to Trollstick.
 */
public class Main extends JavaPlugin {
	public Logger log = Logger.getLogger("Minecraft");
	
	public void onEnable() {
		log.info("[trollstick] " + this.getDescription().getVersion() + " is nu aangezet!");
		PluginManager pm = this.getServer().getPluginManager();
		
		pm.registerEvents(new PlayerInteract(), this);
		
		// Each command gets its own Trollstick instance, which tells the two apart by command
		// name.
		this.getCommand("trollstick").setExecutor(new Trollstick());			
		this.getCommand("trollstickget").setExecutor(new Trollstick());			
	}
	
	public void onDisable() {
		log.info("[trollstick] " + this.getDescription().getVersion() + " is nu uitgezet!");
	}
}
