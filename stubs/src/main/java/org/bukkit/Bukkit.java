// Stand-in for Bukkit's static facade
package org.bukkit;

import java.util.Collection;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	static Server server;

	public static Inventory createInventory(InventoryHolder owner, InventoryType type, String title) {
		// The owner is dropped here, while a Bukkit inventory keeps it as its holder.
		return new Inventory(type.getDefaultSize(), title);
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return server.players;
	}

	public static int broadcastMessage(String message) {
		System.out.println(message);
		server.players.forEach(player -> player.sendMessage(message));
		return server.players.size();
	}

	public static void shutdown() {
		server.running = false;
		System.out.println("* server stopped");
	}

	public static BukkitScheduler getScheduler() {
		return server.scheduler;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}
}
