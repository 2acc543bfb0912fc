// Stand-in.
package org.bukkit.entity;

public interface LivingEntity {

	String getCustomName();

	Player getKiller();
}
