// Bukkit stand-in: the Minecraft server, which loads the plug-in named in plugin.yml and plays one player from typed lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.event.player.PlayerToggleSprintEvent;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * This is a class with a main that reads player actions from standard input, unlike Bukkit, where
 * Server is an interface the server software implements.
 */
public class Server {

	private static final Logger LOG = Logger.getLogger("Minecraft");

	static {
		LOG.setUseParentHandlers(false);
		LOG.addHandler(new StreamHandler() {
			@Override
			public void publish(LogRecord r) {
				System.out.println(r.getMessage());
			}
		});
	}

	private final PluginManager pluginManager = new PluginManager();
	private final List<ShapedRecipe> recipes = new ArrayList<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public boolean addRecipe(ShapedRecipe recipe) {
		return recipes.add(recipe);
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		Map<String, Object> yaml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName((String)yaml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(server, yaml);
		plugin.onEnable();

		World world = new World();
		Player player = new Player("Steve", new Location(world, 0, 64, 0, 0, -45));
		world.players.add(player);
		PluginManager events = server.pluginManager;
		Block sign = null;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			if (line.isBlank())
				continue;
			try {
				switch (words[0]) {
				case "op", "deop" -> player.setOp(words[0].equals("op"));
				case "click" -> {
					if (words.length == 1)
						events.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, null));
					else if (sign != null)
						events.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, sign));
				}
				case "sign" -> {
					SignChangeEvent event = new SignChangeEvent(player, Arrays.copyOf((line.trim().substring(4).trim() + "|||").split("\\|", -1), 4));
					events.callEvent(event);
					sign = new Block(new Sign(event.getLines()));
					player.sendMessage("Sign: " + String.join(" | ", event.getLines()));
				}
				case "sneak", "unsneak" -> events.callEvent(new PlayerToggleSneakEvent(player, words[0].equals("sneak")));
				case "sprint", "unsprint" -> events.callEvent(new PlayerToggleSprintEvent(player, words[0].equals("sprint")));
				case "fall" -> {
					EntityDamageEvent event = new EntityDamageEvent(player, EntityDamageEvent.DamageCause.FALL);
					events.callEvent(event);
					if (!event.isCancelled())
						player.damage(Double.parseDouble(words[1]));
				}
				case "craft" -> {
					Material[] grid = new Material[9];
					for (int i = 0; i < 9; i++)
						grid[i] = Material.valueOf(words[i + 1]);
					server.recipes.stream().filter(r -> r.matches(grid)).findFirst().ifPresentOrElse(r -> player.getInventory().addItem(r.getResult()), () -> player.sendMessage("Nothing to craft."));
				}
				case "hold" -> {
					player.getInventory().setHeldItemSlot(Integer.parseInt(words[1]));
					player.sendMessage("Holding: " + player.getItemInHand());
				}
				default -> {
					PluginCommand command = plugin.getCommand(words[0].substring(1));
					if (words[0].startsWith("/") && command != null)
						command.execute(player, command.getName(), Arrays.copyOfRange(words, 1, words.length));
					else
						player.sendMessage("Unknown command: " + line);
				}
				}
			} catch (Exception e) {
				player.sendMessage("Error: " + (e.getCause() != null ? e.getCause() : e));
			}
		}
		plugin.onDisable();
	}
}
