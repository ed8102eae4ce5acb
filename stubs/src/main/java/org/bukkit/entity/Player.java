// Stand-in for Bukkit's Player
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

/**
 * Unlike Bukkit's Player interface, this class only prints game mode changes and sounds as '[name]
 * * …' lines instead of applying them.
 */
public class Player implements HumanEntity, CommandSender {
	private final String name;
	private final boolean op;
	private final World world;
	private InventoryView view;

	public Player(String name, boolean op, World world) {
		this.name = name;
		this.op = op;
		this.world = world;
	}

	public String getName() {
		return name;
	}

	// ohne Eintrag in plugin.yml nur für Ops
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public InventoryView openInventory(Inventory inventory) {
		sendMessage("* opens " + inventory);
		return view = new InventoryView(inventory, this);
	}

	public InventoryView getOpenInventory() {
		return view;
	}

	public void closeInventory() {
		view = null;
		sendMessage("* inventory closed");
	}

	public void setGameMode(GameMode mode) {
		sendMessage("* game mode set to " + mode);
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sendMessage("* sound " + sound);
	}
}
