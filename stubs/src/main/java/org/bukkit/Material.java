// Bukkit stand-in: the materials the plug-in names.
package org.bukkit;

public enum Material {
	AIR, STICK, LAPIS_BLOCK, GOLD_INGOT, EMERALD
}
