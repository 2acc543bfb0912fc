// Stand-in.
package org.bukkit.entity;

/**
 * Only two added methods here, while Bukkit's Player has many more.
 */
public interface Player extends LivingEntity {

	String getDisplayName();

	void sendMessage(String message);
}
