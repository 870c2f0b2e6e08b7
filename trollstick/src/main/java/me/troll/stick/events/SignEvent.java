/*
 * Turns signs into stick dispensers. A player with troll.place.sign who writes "[trollstick]" on
 * the first line gets all four lines replaced with red instruction text. A player with
 * troll.use.sign who right-clicks a sign showing any one of those red lines receives a fresh
 * stick, with no cooldown or limit per click.
 */
package me.troll.stick.events;

import me.troll.stick.Trollstick;
import me.troll.stick.data.Itemstacks;

import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class SignEvent implements Listener {

	@EventHandler
	public void SignPlace(SignChangeEvent e) {
		if (e.getPlayer().hasPermission("troll.place.sign")) {
			// Only the first line typed by the player is checked, without regard to case.
			if (e.getLine(0).equalsIgnoreCase("[trollstick]")) {
				e.setLine(0, ChatColor.RED + "Right click");
				e.setLine(1, ChatColor.RED + "on the sign");
				e.setLine(2, ChatColor.RED + "to get");
				e.setLine(3, ChatColor.RED + "the trollstick");
			}
		}
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		if (e.getPlayer().hasPermission("troll.use.sign")) {

			if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {

				if (e.getClickedBlock().getState() instanceof Sign) {
					Sign s = (Sign)e.getClickedBlock().getState();

					// A match on any single line is enough, so a sign sharing just one of these
					// red lines also dispenses.
					if (s.getLine(0).equalsIgnoreCase(ChatColor.RED + "Right click")
							|| s.getLine(3).equalsIgnoreCase(ChatColor.RED + "the trollstick")
							|| s.getLine(1).equalsIgnoreCase(ChatColor.RED + "on the sign") || s.getLine(2).equalsIgnoreCase(ChatColor.RED + "to get")) {

						e.getPlayer().sendMessage(Trollstick.title + ChatColor.GOLD + "Here is " + ChatColor.RED + "Your TrollStick");
						e.getPlayer().getInventory().addItem(new ItemStack[] { Itemstacks.troll() });

						// Resends the inventory to the client so the new stick appears at once.
						e.getPlayer().updateInventory();

					}

				}

			}

		}

	}

}
