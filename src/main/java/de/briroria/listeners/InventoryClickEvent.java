/*
 * Turns clicks in the five AdminGUI pages into admin actions. The pages are static inventories of
 * CommandAdminGUI, and the message texts are public fields of the Admingui given to the
 * constructor. A click inside a page is always cancelled first. The clicked item's display name
 * then picks the action, which ranges from opening another page to a ten-second countdown that
 * shuts the server down.
 */
package de.briroria.listeners;

import de.briroria.commands.CommandAdminGUI;
import de.briroria.main.Admingui;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;

/**
 * This class handles clicks in the five pages of the AdminGUI.
 */
public class InventoryClickEvent implements Listener {

	//Objekt der Hauptklasse Admingui
	private Admingui main;

	//Konstruktor erstellen und Listener registrieren
	public InventoryClickEvent(final Admingui main) {
		this.main = main;
		// Constructing the listener registers it, so a second instance would also be registered
		// and would handle each click again.
		Bukkit.getPluginManager().registerEvents(this, main);
	}

	@EventHandler
	public void onClick(final org.bukkit.event.inventory.InventoryClickEvent event) {

		//Nur Klicks in den Inventaren der AdminGUI
		if(!Arrays.asList(CommandAdminGUI.adminguimain, CommandAdminGUI.adminguiweather, CommandAdminGUI.adminguigamemode,
				CommandAdminGUI.adminguichat, CommandAdminGUI.adminguiallgemein).contains(event.getInventory())) {
			return;
		}

		//Items dürfen nicht herausgenommen werden
		event.setCancelled(true);

		//Leere Slots haben keine Aktion
		final ItemStack item = event.getCurrentItem();
		if(item == null || !item.hasItemMeta()) {
			return;
		}

		//Spieler erstellen zum bearbeiten
		final Player player = (Player) event.getWhoClicked();

		//Aktion nach dem Namen des Items
		switch(item.getItemMeta().getDisplayName()) {

		//------------------Hauptseite
		case "§eWetter":
			player.openInventory(CommandAdminGUI.adminguiweather);
			break;
		case "§cGamemode":
			player.openInventory(CommandAdminGUI.adminguigamemode);
			break;
		case "§bChat":
			player.openInventory(CommandAdminGUI.adminguichat);
			break;
		case "§7Allgemein":
			player.openInventory(CommandAdminGUI.adminguiallgemein);
			break;
		case "§4Schließen":
			player.closeInventory();
			break;

		//----------Wetter
		case "§fTag":
			// In Minecraft time, 1000 ticks is early morning and 13000 is nightfall.
			player.getWorld().setTime(1000);
			player.sendMessage(main.prefix + main.weatherday);
			break;
		case "§fNacht":
			player.getWorld().setTime(13000);
			player.sendMessage(main.prefix + main.weathernight);
			break;

		//-----------Gamemode
		case "§cGamemode 0":
			player.setGameMode(GameMode.SURVIVAL);
			player.sendMessage(main.prefix + main.gamemode0);
			break;
		case "§cGamemode 1":
			player.setGameMode(GameMode.CREATIVE);
			player.sendMessage(main.prefix + main.gamemode1);
			break;
		case "§cGamemode 2":
			player.setGameMode(GameMode.ADVENTURE);
			player.sendMessage(main.prefix + main.gamemode2);
			break;
		case "§cGamemode 3":
			player.setGameMode(GameMode.SPECTATOR);
			player.sendMessage(main.prefix + main.gamemode3);
			break;

		//----------CHAT
		case "§cChat leeren":
			//Chat jedes Spielers mit leeren Zeilen leeren
			for(final Player online : Bukkit.getOnlinePlayers()) {
				// 100 empty lines per online player push older messages out of the visible chat.
				for(int i = 0; i < 100; i++) {
					online.sendMessage("");
				}
			}
			Bukkit.broadcastMessage(main.prefix + main.chatclear);
			break;

		//--------Allgemein
		case "§4Server herunterfahren":
			Bukkit.broadcastMessage(main.servershutdownannouncement);
			//Jede Sekunde (20 Ticks) ein Counter, danach herunterfahren
			final String[] counter = {main.servershutdowncounter10, main.servershutdowncounter9, main.servershutdowncounter8,
					main.servershutdowncounter7, main.servershutdowncounter6, main.servershutdowncounter5, main.servershutdowncounter4,
					main.servershutdowncounter3, main.servershutdowncounter2, main.servershutdowncounter1};
			// With delay 0 and a period of 20 ticks, the runs at ticks 0, 20, … 180 broadcast
			// counter entries 10 down to 1, and the eleventh run at tick 200 calls shutdown. Each
			// click starts its own task with its own index.
			Bukkit.getScheduler().scheduleSyncRepeatingTask(main, new Runnable() {
				private int second = 0;

				@Override
				public void run() {
					if(second < counter.length) {
						Bukkit.broadcastMessage(counter[second++]);
					}
					else {
						Bukkit.shutdown();
					}
				}
			}, 0, 20);
			break;
		}
	}
}
