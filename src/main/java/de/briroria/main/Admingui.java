package de.briroria.main;

import de.briroria.commands.CommandAdminGUI;
import de.briroria.listeners.InventoryClickEvent;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main class of the plugin; holds the message texts read from the configuration under the
 * "Messages" section.
 */
public class Admingui extends JavaPlugin
{
	/**
	 * Wird beim Starten passiert
	 */
	@Override
	public void onEnable()
	{
		// Events registrieren
		this.registerEvents();
		// Config laden
		this.loadcfg();
		// Commands registrieren
		this.registerCommands();
	}
	
	/**
	 * Config String fuer die Messages
	 */
	public static String msg = "Messages";
	
	/**
	 * Messages Prefix
	 */
	public String prefix = getConfig().getString(msg  + ".Prefix");
	/**
	 * Standard-Output bei keinen Permissions
	 */
	public String noperms = getConfig().getString(msg + ".NoPermissions");
	/**
	 * Nachricht, die beim Setzen der Welt auf Tag ausgegeben wird
	 */
	public String weatherday = getConfig().getString(msg + ".Weather.Day");
	/**
	 * Nachricht, die beim Setzen der Welt auf Nacht ausgegeben wird
	 */
	public String weathernight = getConfig().getString(msg + ".Weather.Night");
	/**
	 * Nachricht, die beim Setzen des Spielmodus auf Survival ausgegeben wird
	 */
	public String gamemode0 = getConfig().getString(msg + ".Gamemode.Survival");
	/**
	 * Nachricht, die beim Setzen des Spielmodus auf Creative ausgegeben wird
	 */
	public String gamemode1 = getConfig().getString(msg + ".Gamemode.Creative");
	/**
	 * Nachricht, die beim Setzen des Spielmodus auf Adventure ausgegeben wird
	 */
	public String gamemode2 = getConfig().getString(msg + ".Gamemode.Adventure");
	/**
	 * Nachricht, die beim Setzen des Spielmodus auf Spectator ausgegeben wird
	 */
	public String gamemode3 = getConfig().getString(msg + ".Gamemode.Spectator");
	/**
	 * Nachricht, wenn der Chat geclear wird
	 */
	public String chatclear = getConfig().getString(msg + ".Chatclear");
	/**
	 * Wird ausgegeben, wenn der Server heruntergefahren wird
	 */
	public String servershutdownannouncement = getConfig().getString(msg + ".ServerShutdown.Announcement");
	
	/**
	 * One message per remaining second, keys Counter.10 down to Counter.1. Like all fields above,
	 * these are read when the plugin object is constructed, before onEnable and loadcfg run, so
	 * they hold whatever config.yml contained at that moment.
	 */
	public String servershutdowncounter10 = getConfig().getString(msg + ".ServerShutdown.Counter.10");
	public String servershutdowncounter9 = getConfig().getString(msg + ".ServerShutdown.Counter.9");
	public String servershutdowncounter8 = getConfig().getString(msg + ".ServerShutdown.Counter.8");
	public String servershutdowncounter7 = getConfig().getString(msg + ".ServerShutdown.Counter.7");
	public String servershutdowncounter6 = getConfig().getString(msg + ".ServerShutdown.Counter.6");
	public String servershutdowncounter5 = getConfig().getString(msg + ".ServerShutdown.Counter.5");
	public String servershutdowncounter4 = getConfig().getString(msg + ".ServerShutdown.Counter.4");
	public String servershutdowncounter3 = getConfig().getString(msg + ".ServerShutdown.Counter.3");
	public String servershutdowncounter2 = getConfig().getString(msg + ".ServerShutdown.Counter.2");
	public String servershutdowncounter1 = getConfig().getString(msg + ".ServerShutdown.Counter.1");
	
	/**
	 * Config-Methode
	 */
	public void loadcfg() 
	{
		// Defaults only fill keys that are missing. Values already present in config.yml stay
		// unchanged.
		getConfig().addDefault(msg  + ".Prefix", "§7[§cAdminGUI§7] §8» ");
		getConfig().addDefault(msg  + ".NoPermissions", "§cDu musst ein Autorisierter Nutzer sein, um diesen Command nutzen zu können!");
		getConfig().addDefault(msg  + ".Weather.Day", "§aDu hast erfolgreich die Welt auf Tag gesetzt!");
		getConfig().addDefault(msg  + ".Weather.Night", "§aDu hast erfolgreich die Welt auf Nacht gesetzt!");
		getConfig().addDefault(msg  + ".Gamemode.Survival", "§aDu hast deinen Spielmodus zu Survival gesetzt!");
		getConfig().addDefault(msg  + ".Gamemode.Creative", "§aDu hast deinen Spielmodus zu Creative gesetzt!");
		getConfig().addDefault(msg  + ".Gamemode.Adventure", "§aDu hast deinen Spielmodus zu Adventure gesetzt!");
		getConfig().addDefault(msg  + ".Gamemode.Spectator", "§aDu hast deinen Spielmodus zu Spectator gesetzt!");
		getConfig().addDefault(msg  + ".Chatclear", "§cDer Chat wurde geleert.");
		getConfig().addDefault(msg  + ".ServerShutdown.Announcement", "§7[§4Server§7] §cDer Server wird heruntergefahren in:");
		getConfig().addDefault(msg  + ".ServerShutdown.Counter.10", "     §8» §c10 §8«");
		getConfig().addDefault(msg  + ".ServerShutdown.Counter.9", "     §8» §c9 §8«");
		getConfig().addDefault(msg  + ".ServerShutdown.Counter.8", "     §8» §c8 §8«");
		getConfig().addDefault(msg  + ".ServerShutdown.Counter.7", "     §8» §c7 §8«");
		getConfig().addDefault(msg  + ".ServerShutdown.Counter.6", "     §8» §c6 §8«");
		getConfig().addDefault(msg  + ".ServerShutdown.Counter.5", "     §8» §c5 §8«");
		getConfig().addDefault(msg  + ".ServerShutdown.Counter.4", "     §8» §c4 §8«");
		getConfig().addDefault(msg  + ".ServerShutdown.Counter.3", "     §8» §c3 §8«");
		getConfig().addDefault(msg  + ".ServerShutdown.Counter.2", "     §8» §c2 §8«");
		getConfig().addDefault(msg  + ".ServerShutdown.Counter.1", "     §8» §c1 §8«");
		// Copying the defaults into the live configuration makes saveConfig write every missing
		// key into config.yml, so a first start creates the full file.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	/**
	 * Listener Manager
	 */
	public void registerEvents() 
	{
		// The listener gets the plugin instance, so it can reach the message fields and the
		// configuration.
		new InventoryClickEvent(this);
	}
	
	/**
	 * Command-Manager
	 */
	public void registerCommands() 
	{
		// getCommand returns null if "admingui" is not declared in plugin.yml, which would make
		// this line throw during onEnable.
		this.getCommand("admingui").setExecutor(new CommandAdminGUI(this));
		// The tab completer is a second CommandAdminGUI instance, separate from the executor, so
		// the two share no instance state.
		this.getCommand("admingui").setTabCompleter(new CommandAdminGUI(this));
	}
	
}
