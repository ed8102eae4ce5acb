/*
 * Holds one static prefix string for plugin chat messages.
 */
package de.briroria.utils;

public class Variables 
{
	/**
	 * Not final and not read from the config, so it can be reassigned at runtime.
	 */
	public static String prefix = "§7[§cAdminGUI§7] §8» §7";
	
}
