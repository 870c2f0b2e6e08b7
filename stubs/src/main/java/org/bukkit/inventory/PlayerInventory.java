// Bukkit stand-in: a player's 36 slots and the one held.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerInventory {

	private final Player owner;
	private final ItemStack[] slots = new ItemStack[36];
	private int heldSlot;

	public PlayerInventory(Player owner) {
		this.owner = owner;
	}

	/**
	 * Never stacks and returns no leftovers, unlike Bukkit.
	 */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			int slot = Arrays.asList(slots).indexOf(null);
			if (slot >= 0) {
				slots[slot] = item;
				owner.sendMessage("Received in slot " + slot + ": " + item);
			}
		}
	}

	public ItemStack getItemInHand() {
		return slots[heldSlot] == null ? new ItemStack(Material.AIR) : slots[heldSlot];
	}

	public void setHeldItemSlot(int slot) {
		heldSlot = slot;
	}
}
