/*
 * Builds the troll stick item that the recipe, the commands, the sign and every held-item check
 * compare against.
 */
package me.troll.stick.data;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Itemstacks {

	/**
	 * Builds a fresh stick on each call.
	 */
	public static ItemStack troll() {

		ItemStack troll = new ItemStack(Material.STICK);

		ItemMeta meta = troll.getItemMeta();
		meta.setDisplayName(ChatColor.GOLD + "Troll" + ChatColor.RED + "stick!");
		meta.setLore(Arrays.asList(ChatColor.BLUE + "troll what people!"));

		troll.setItemMeta(meta);

		// The level is read from the config on each call, and the unsafe variant accepts levels
		// above the vanilla cap, such as the default 10.
		troll.addUnsafeEnchantment(Enchantment.KNOCKBACK, Config.getEnchantLevel());
		troll.addUnsafeEnchantment(Enchantment.DAMAGE_ALL,1);

		return troll;

	}

}
