// Bukkit stand-in: the potion effects the plug-in gives.
package org.bukkit.potion;

public enum PotionEffectType {
	INVISIBILITY, SPEED
}
