// Stand-in.
package org.bukkit.entity;

/**
 * Only three methods here, while Bukkit's has many more.
 */
public interface LivingEntity {

	String getName();

	String getCustomName();

	Player getKiller();
}
