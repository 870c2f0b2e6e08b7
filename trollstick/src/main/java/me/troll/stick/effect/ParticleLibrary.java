package me.troll.stick.effect;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

public class ParticleLibrary {

	/**
	 * Each name must match a Particle constant, since it is mapped by name. A name with no match
	 * makes valueOf throw IllegalArgumentException.
	 */
	public enum ParticleType {
		CLOUD
	}

	/**
	 * Shows the particles at loc to every player in its world.
	 */
	public static void sendParticleToLocation(Location loc, ParticleType type, float offsetX, float offsetY, float offsetZ, float speed, int count) {
		loc.getWorld().spawnParticle(Particle.valueOf(type.name()), loc, count, offsetX, offsetY, offsetZ, speed);
	}

	/**
	 * Shows the particles at loc to the one player p.
	 */
	public static void sendPartileToPlayer(Player p, ParticleType type, Location loc, float offsetX, float offsetY, float offsetZ, float speed, int count) {
		p.spawnParticle(Particle.valueOf(type.name()), loc, count, offsetX, offsetY, offsetZ, speed);
	}

}
