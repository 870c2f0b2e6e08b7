// Bukkit stand-in: the player, who holds every permission when op and prints what they see.
package org.bukkit.entity;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Player implements Entity, CommandSender {

	private final String name;
	private final Location location;
	private final PlayerInventory inventory = new PlayerInventory(this);
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	private boolean op;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location.clone();
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	/**
	 * Does nothing, unlike Bukkit, which resends the inventory to the client.
	 */
	public void updateInventory() {
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/**
	 * Any permission follows op alone, unlike Bukkit, where attachments and permission defaults
	 * decide.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println(message.replaceAll("\u00a7.", ""));
	}

	public void setVelocity(Vector velocity) {
		sendMessage("Velocity: " + velocity);
	}

	public void playSound(Location at, Sound sound, float volume, float pitch) {
		sendMessage("Sound: " + sound + " at " + at);
	}

	public void spawnParticle(Particle particle, Location at, int count, double offsetX, double offsetY, double offsetZ, double speed) {
		sendMessage("Particles: " + count + " " + particle + " at " + at + ", offsets " + new Vector(offsetX, offsetY, offsetZ) + ", speed " + speed);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		sendMessage("Effect added: " + effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		if (effects.remove(type) != null)
			sendMessage("Effect removed: " + type);
	}

	/**
	 * Only prints the amount, whereas Bukkit lowers health.
	 */
	public void damage(double amount) {
		sendMessage("Damage taken: " + amount);
	}
}
