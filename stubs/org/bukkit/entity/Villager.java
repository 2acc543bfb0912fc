// Stand-in.
package org.bukkit.entity;

/**
 * Not a LivingEntity here, unlike in Bukkit.
 */
public interface Villager extends NPC {
}
