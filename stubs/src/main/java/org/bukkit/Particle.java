// Bukkit stand-in: the particles the plug-in shows.
package org.bukkit;

public enum Particle {
	CLOUD
}
