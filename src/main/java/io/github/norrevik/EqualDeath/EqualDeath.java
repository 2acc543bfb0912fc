/*
 * Broadcasts a chat line to every online player whenever any living entity dies. onEnable
 * registers the plugin as its own listener, and onDeath then handles each death. It names the
 * victim by its custom name, or by findNameFor's type-based label when there is none. It adds the
 * killer's display name when a player made the kill.
 */
package io.github.norrevik.EqualDeath;

import org.bukkit.Bukkit;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Giant;
import org.bukkit.entity.Horse;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.MushroomCow;
import org.bukkit.entity.NPC;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Snowman;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Wither;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class EqualDeath extends JavaPlugin implements Listener {

	/**
	 * MONITOR runs after handlers of other priorities, and this handler only reads the event and
	 * never changes it.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void onDeath(EntityDeathEvent e) {
		// Finds the killed mob's name.
		LivingEntity mob = e.getEntity();
		String mobName = mob.getCustomName();
		// A mob without a custom name returns null here, so it falls back to a label chosen from
		// its entity type.
		if (mobName == null) {
			mobName = findNameFor(mob);
		}
		
		// Finds the mob's murderer, if a player killed it.
		Player murderer = mob.getKiller();
		
		String output;
		// getKiller yields only a player, so kills by mobs or the environment take the plain
		// "died" branch. For example, an unnamed zombie gives "Zombie died.", or "Zombie was
		// killed by <display name>." for a player kill.
		if (murderer != null) {
			String murdererName = murderer.getDisplayName();
			output = mobName + " was killed by " + murdererName + ".";
		} else {
			output = mobName + " died.";
		}
		
		// Sends the string to everyone on the server.
		for (Player player : Bukkit.getServer().getOnlinePlayers()) {
			// The same text goes to every online player, the killer included.
			player.sendMessage(output);
		}
	}

	/**
	 * The first matching branch wins, so a subtype such as MushroomCow, CaveSpider, MagmaCube or
	 * PigZombie must stay checked ahead of Cow, Spider, Slime or Pig.
	 */
	private String findNameFor(LivingEntity mob) {
		if (mob instanceof Bat) {
			return "Bat";
		} else if (mob instanceof Blaze) {
			return "Blaze";
		} else if (mob instanceof CaveSpider) {
			return "CaveSpider";
		} else if (mob instanceof Chicken) {
			return "Chicken";
		} else if (mob instanceof MushroomCow) {
			return "Mooshroom";
		} else if (mob instanceof Cow) {
			return "Cow";
		} else if (mob instanceof Creeper) {
			return "Creeper";
		} else if (mob instanceof EnderDragon) {
			return "Ender Dragon";
		} else if (mob instanceof Enderman) {
			return "Enderman";
		} else if (mob instanceof Ghast) {
			return "Ghast";
		} else if (mob instanceof Giant) {
			return "Giant";
		} else if (mob instanceof Horse) {
			return "Horse";
		} else if (mob instanceof IronGolem) {
			return "Iron Golem";
		} else if (mob instanceof MagmaCube) {
			return "Magma Cube";
		} else if (mob instanceof NPC) {
			return "Testificate";
		} else if (mob instanceof Ocelot) {
			return "Ocelot";
		} else if (mob instanceof PigZombie) {
			return "Zombie Pigman";
		} else if (mob instanceof Pig) {
			return "Pig";
		} else if (mob instanceof Sheep) {
			return "Sheep";
		} else if (mob instanceof Silverfish) {
			return "Silverfish";
		} else if (mob instanceof Skeleton) {
			return "Skeleton";
		} else if (mob instanceof Slime) {
			return "Slime";
		} else if (mob instanceof Snowman) {
			return "Snowman";
		} else if (mob instanceof Spider) {
			return "Spider";
		} else if (mob instanceof Squid) {
			return "Squid";
		} else if (mob instanceof Villager) {
			return "Testificate";
		} else if (mob instanceof Witch) {
			return "Witch";
		} else if (mob instanceof Wither) {
			return "Wither";
		} else if (mob instanceof Zombie) {
			return "Zombie";
		} else {
			// Any type not listed, including a dying player, uses the entity's own name.
			return mob.getName();
		}
	}

	@Override
	public void onEnable() {
		// Register events.
		getServer().getPluginManager().registerEvents(this, this);
		// Without this registration onDeath would never be called.
		getLogger().info("All event listeners registered.");
	}

	/**
	 * The plugin holds no state, so there is nothing to release on shutdown.
	 */
	@Override
	public void onDisable() {
		
	}
}
