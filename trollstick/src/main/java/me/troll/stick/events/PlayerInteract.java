/*
 * Gives the held troll stick its powers by listening to player events. Each handler checks the
 * held item with equals against a freshly built Itemstacks.troll(), so only a stick matching the
 * current name, lore and enchantments counts. A right click launches the player along the look
 * direction, with a 2 second per-player cooldown kept in a name-keyed map. Sneaking grants
 * invisibility and sprinting grants speed, each removed when the toggle ends while the stick is
 * still held. Fall damage is cancelled if the stick is in hand on landing.
 */
package me.troll.stick.events;

import java.util.HashMap;

import me.troll.stick.data.Itemstacks;
import me.troll.stick.effect.ParticleLibrary;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.event.player.PlayerToggleSprintEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerInteract implements Listener {

	/**
	 * Player name to the time in milliseconds of their last leap; an entry is dropped only by a
	 * later click after it expires.
	 */
	HashMap<String, Long>	reload	= new HashMap<String, Long>();

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {

		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {

			if (e.getPlayer().getItemInHand().equals(Itemstacks.troll())) {

				Player p = e.getPlayer();

				Long time = System.currentTimeMillis();
				String name = p.getName();

				// A click after the cooldown has run out clears the entry, so that same click leaps.
				// Clicks made during the cooldown do nothing.
				if (reload.containsKey(name)) {

					Long lastshot = reload.get(name);
					Long cooldown = 2000L; // 60000L = 1 minute

					// Example: a leap at 1000 and a click at 3000 give 1000 + 2000 <= 3000, so the
					// entry is removed and this click leaps; a click at 2999 does nothing.
					if (lastshot + cooldown <= time)
						reload.remove(name);

				}
				if (!reload.containsKey(name)) {
					leap(p);
					reload.put(name, time);
				}

			}

		}

	}

	private void leap(Player p) {

		Location loc = p.getLocation();

		// The look direction as a unit vector scaled by 4 replaces the player's current velocity.
		p.setVelocity(p.getLocation().getDirection().normalize().multiply(4));

		// SOUND
		p.playSound(p.getLocation(), Sound.ENDERDRAGON_WINGS, 10.0F, 1.0F);

		// PARTLICLES
		ParticleLibrary.sendParticleToLocation(loc, ParticleLibrary.ParticleType.CLOUD, 1.0F, 1.0F, 1.0F, 1.0F, 100);

	}

	@EventHandler
	public void onSeak(PlayerToggleSneakEvent e) {

		Player p = e.getPlayer();

		if (e.getPlayer().getItemInHand().equals(Itemstacks.troll()) && e.isSneaking()) {

			// The cloud is drawn one block above the feet, around the body.
			ParticleLibrary.sendPartileToPlayer(p, ParticleLibrary.ParticleType.CLOUD, p.getLocation().add(0, 1, 0), 1.0F, 1.0F, 1.0F, 0.0F, 70);

			// 500 ticks is 25 seconds at the normal 20 ticks per second; this sneak press ends it
			// sooner.
			e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 500, 1));

		}

		// Only while the stick is held, so invisibility from elsewhere is kept.
		if (e.getPlayer().getItemInHand().equals(Itemstacks.troll()) && !e.isSneaking()) {

			ParticleLibrary.sendPartileToPlayer(p, ParticleLibrary.ParticleType.CLOUD, p.getLocation().add(0, 1, 0), 1.0F, 1.0F, 1.0F, 0.0F, 70);

			e.getPlayer().removePotionEffect(PotionEffectType.INVISIBILITY);

		}

	}

	@EventHandler
	public void onSprint(PlayerToggleSprintEvent e) {

		Player p = e.getPlayer();

		if (e.getPlayer().getItemInHand().equals(Itemstacks.troll())) {
			if (e.isSprinting()) {

				ParticleLibrary.sendPartileToPlayer(p, ParticleLibrary.ParticleType.CLOUD, p.getLocation().add(0, 1, 0), 1.0F, 1.0F, 1.0F, 0.0F, 70);

				// Amplifier 4 is Speed V, since amplifiers start at 0 for level I.
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 500, 4));
			}

			if (!e.isSprinting()) {

				ParticleLibrary.sendPartileToPlayer(p, ParticleLibrary.ParticleType.CLOUD, p.getLocation().add(0, 1, 0), 1.0F, 1.0F, 1.0F, 0.0F, 70);

				p.removePotionEffect(PotionEffectType.SPEED);
			}
		}

	}

	@EventHandler
	public void onDamage(EntityDamageEvent e) {

		if (!(e.getEntity() instanceof Player))
			return;

		Player p = (Player)e.getEntity();

		// The stick must be in hand when the damage lands, not when the leap began.
		if (e.getCause() == EntityDamageEvent.DamageCause.FALL && p.getItemInHand().equals(Itemstacks.troll())) {
			e.setCancelled(true);
		}

	}

}
