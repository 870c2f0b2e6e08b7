/*
 * Routes the plugin's three commands through one executor that branches on the command name. /get
 * needs "trollstick" as its first argument and /trollstickget needs none; both hand a fresh stick
 * from Itemstacks.troll() to players holding troll.get. /trollstick only prints the help block.
 * Senders that are not players fall through to the final return true and get no reply.
 */
package me.troll.stick;

import me.troll.stick.data.Itemstacks;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Handles the three commands, matched case-insensitively by name; senders that are not players get no
 * reply.
 */
public class Trollstick implements CommandExecutor {

	/**
	 * Chat prefix for plugin messages; SignEvent reuses it for its give message.
	 */
	public static String	title		= ChatColor.RED + "[" + ChatColor.GOLD + "Trollstick" + ChatColor.RED + "] ";

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player)sender;

			// ==============================================================================================================
			// ================================================/GET COMMAND HELPER/==========================================
			// ==============================================================================================================

			if (cmd.getName().equalsIgnoreCase("get")) {

				// With no argument, or any argument other than "trollstick", the method returns
				// false and Bukkit shows the command's usage text.
				if (args.length > 0 && args[0].equalsIgnoreCase("trollstick")) {

					if (p.hasPermission("troll.get")) {
						p.getInventory().addItem(new ItemStack[] { Itemstacks.troll() });
						p.sendMessage(title + ChatColor.GOLD + "Here is " + ChatColor.RED + "Your TrollStick");
					} else {
						p.sendMessage(title + ChatColor.GOLD + "You dont" + ChatColor.RED + " have Permissions!");
					}

				} else {
					return false;
				}

			} else if (cmd.getName().equalsIgnoreCase("trollstickget")) {

				// The stick given here comes from Itemstacks.troll(), the same one /get trollstick gives.
				if (p.hasPermission("troll.get")) {
					p.getInventory().addItem(new ItemStack[] { Itemstacks.troll() });
					// Unlike /get, this path sends its messages without the title prefix.
					p.sendMessage(ChatColor.GOLD + "Here is " + ChatColor.RED + "Your TrollStick");
				} else {
					p.sendMessage(ChatColor.GOLD + "You dont" + ChatColor.RED + " have Permissions!");
				}

			} else if (!cmd.getName().equalsIgnoreCase("trollstick")) {
				// The help command /trollstick needs no arguments.
				p.sendMessage(ChatColor.RED + "too few arguments");
			}

			// COMMAND HELPER
			if (sender instanceof Player) {
				// The help block is reached only for /trollstick, because the branch chain above
				// does nothing for that name.
				if (cmd.getName().equalsIgnoreCase("trollstick")) {

					p.sendMessage(ChatColor.RED + "==========" + ChatColor.GOLD + "Trollstickcommands" + ChatColor.RED + "==========");
					p.sendMessage(ChatColor.RED + "/trollstick: snow you all the commands");
					p.sendMessage(ChatColor.RED + "/get trollstick: added the trollstick to your inventory");
					p.sendMessage(ChatColor.DARK_RED + "/trollstickget: give's you the trollstick");

				}

			}

		}

		// Every path except the bad /get argument reports the command as handled.
		return true;
	}

}
