// Bukkit stand-in: a world and the players in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class World {

	final List<Player> players = new ArrayList<>();

	public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double speed) {
		for (Player p : players)
			p.spawnParticle(particle, location, count, offsetX, offsetY, offsetZ, speed);
	}
}
