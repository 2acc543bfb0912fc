// Stand-in for the Bukkit server; README.md shows how to run it.
package org.bukkit;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A class here, while Bukkit's Server is an interface whose getPluginManager returns a separate
 * PluginManager.
 */
public class Server {

	private final List<Player> players = new ArrayList<>();

	private final List<Listener> listeners = new ArrayList<>();

	public List<Player> getOnlinePlayers() {
		return players;
	}

	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored here.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.server = server;
		for (String name : args[0].split(",")) {
			server.players.add((Player) make("Player", name, null));
		}
		Properties plugin = new Properties();
		plugin.load(Server.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(plugin.getProperty("main")).newInstance()).onEnable();
		for (int i = 1; i < args.length; i++) {
			String[] death = (args[i] + "::").split(":", -1);
			Player killer = death[1].isEmpty() ? null : (Player) make("Player", death[1], null);
			LivingEntity entity = make(death[0], death[2].isEmpty() ? null : death[2], killer);
			EntityDeathEvent event = () -> entity;
			for (Listener listener : server.listeners) {
				for (Method method : listener.getClass().getMethods()) {
					// Every handler gets the death event whatever its parameter type, unlike
					// Bukkit, which matches the event type and orders by priority.
					if (method.isAnnotationPresent(EventHandler.class)) {
						method.invoke(listener, event);
					}
				}
			}
		}
	}

	private static LivingEntity make(String type, String name, Player killer) throws Exception {
		Class<?> kind = Class.forName("org.bukkit.entity." + type);
		return (LivingEntity) Proxy.newProxyInstance(kind.getClassLoader(), new Class<?>[] {kind, LivingEntity.class}, (proxy, method, margs) -> {
			if (method.getName().equals("getKiller")) {
				return killer;
			}
			if (method.getName().equals("sendMessage")) {
				System.out.println("[" + name + "] " + margs[0]);
				return null;
			}
			return name == null && method.getName().equals("getName") ? type : name;
		});
	}
}
