package de.briroria.listeners;

import de.briroria.main.Admingui;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;

/**
 * This class handles clicks in the five pages of the AdminGUI.
 */
public class InventoryClickEvent implements Listener {

	//Objekt der Hauptklasse Admingui
	private Admingui main;

	//Konstruktor erstellen und Listener registrieren
	public InventoryClickEvent(final Admingui main) {
		this.main = main;
		Bukkit.getPluginManager().registerEvents(this, main);
	}
}
