// Stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.Server;

public abstract class JavaPlugin {

	public Server getServer() {
		return Bukkit.getServer();
	}

	/**
	 * A logger named after the class, not Bukkit's plugin-prefixed one.
	 */
	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
