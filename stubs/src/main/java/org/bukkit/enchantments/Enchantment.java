// Bukkit stand-in: the enchantments the plug-in adds.
package org.bukkit.enchantments;

public enum Enchantment {
	KNOCKBACK, DAMAGE_ALL
}
