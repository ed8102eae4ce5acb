package de.briroria.commands;

import de.briroria.main.Admingui;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * This class handles /admingui by filling the shared GUI pages and opening the main page for
 * players who have the admingui.perm permission.
 */
public class CommandAdminGUI implements CommandExecutor, TabCompleter {

	//Objekt der Hauptklasse Admingui
	private Admingui main;

	//Konstruktor erstellen und festlegen
	public CommandAdminGUI(final Admingui main) {
		this.main = main;
	}

	//Hier werden alle Inventare registriert und somit erstellt
	public static Inventory adminguimain = Bukkit.createInventory(null, InventoryType.CHEST, "§cAdminGUI §8» §aStartseite");
	/**
	 * These inventories are static, so every player who opens the GUI sees the same shared
	 * instance. They are created once, when the class loads. A CHEST inventory has 27 slots (three
	 * rows of nine), so valid slot numbers are 0 to 26.
	 */
	public static Inventory adminguiweather = Bukkit.createInventory(null, InventoryType.CHEST, "§cAdminGUI §8» §aWetter");
	public static Inventory adminguigamemode = Bukkit.createInventory(null, InventoryType.CHEST, "§cAdminGUI §8» §aGamemode");
	public static Inventory adminguichat = Bukkit.createInventory(null, InventoryType.CHEST, "§cAdminGUI §8» §aChat");
	public static Inventory adminguiallgemein = Bukkit.createInventory(null, InventoryType.CHEST, "§cAdminGUI §8» §aAllgemein");

	/**
	 * This method always returns true, including on wrong usage, so Bukkit never prints the usage
	 * text from plugin.yml. The plugin sends its own message instead.
	 */
	@Override
	public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {

		//Die Konsole kann kein Inventar öffnen
		if(!(sender instanceof Player)) {
			sender.sendMessage(main.prefix + "§cNur Spieler können die GUI öffnen!");
			return true;
		}

		//Spieler erstellen zum bearbeiten
		final Player player = (Player) sender;

		//Überprüfen ob Spieler die Permission "admingui.perm" hat
		if(!player.hasPermission("admingui.perm")) {
			//Nachricht an Spieler senden mit dem Prefix und der Nachricht für fehlende Rechte
			player.sendMessage(main.prefix + main.noperms);
			// Returning true here also stops Bukkit's default usage message from being sent.
			return true;
		}

		//Wenn die länge der argumente 0 ist, dann wird das Inventar geöffnet
		if(args.length < 1) {

			//------------------Hauptseite
			//Items registrieren.
			final ItemStack itemwetter = new ItemStack(Material.COMPASS);
			final ItemStack itemgamemode = new ItemStack(Material.COMMAND);
			final ItemStack itemchat = new ItemStack(Material.ARROW);
			final ItemStack itemcloseinv = new ItemStack(Material.BARRIER);
			final ItemStack itemallgemein = new ItemStack(Material.APPLE);

			//Itemmeta registrieren
			final ItemMeta itemallgemeinmeta = itemallgemein.getItemMeta();
			final ItemMeta itemwettermeta = itemwetter.getItemMeta();
			final ItemMeta itemgamemodemeta = itemgamemode.getItemMeta();
			final ItemMeta itemchatmeta = itemchat.getItemMeta();
			final ItemMeta itemcloseinvmeta = itemcloseinv.getItemMeta();

			//Namen für Items festlegen
			itemallgemeinmeta.setDisplayName("§7Allgemein");
			itemwettermeta.setDisplayName("§eWetter");
			itemgamemodemeta.setDisplayName("§cGamemode");
			itemchatmeta.setDisplayName("§bChat");
			itemcloseinvmeta.setDisplayName("§4Schließen");

			//Item Meta an Item setzen
			itemallgemein.setItemMeta(itemallgemeinmeta);
			itemwetter.setItemMeta(itemwettermeta);
			itemgamemode.setItemMeta(itemgamemodemeta);
			itemchat.setItemMeta(itemchatmeta);
			itemcloseinv.setItemMeta(itemcloseinvmeta);

			//An Inventar setzen
			CommandAdminGUI.adminguimain.setItem(16, itemallgemein);
			// On the main page the buttons sit in the middle row at slots 10, 12, 14 and 16, with
			// one empty slot between each. Slot 18 is the first slot of the bottom row.
			CommandAdminGUI.adminguimain.setItem(10, itemwetter);
			CommandAdminGUI.adminguimain.setItem(12, itemgamemode);
			CommandAdminGUI.adminguimain.setItem(14, itemchat);
			CommandAdminGUI.adminguimain.setItem(18, itemcloseinv);
			//---------Hauptseite-------------------------

			//----------Weter
			// Items und Itemmeta registrieren
			final ItemStack itemwetterday = new ItemStack(Material.QUARTZ_BLOCK);
			final ItemStack itemwetternight = new ItemStack(Material.COAL_BLOCK);

			// These items are rebuilt and placed every time the command runs. Any change to a name
			// or a slot here takes effect the next time the command is used.
			final ItemMeta itemwetterdaymeta = itemwetterday.getItemMeta();
			final ItemMeta itemwetternightmeta = itemwetternight.getItemMeta();

			//Names für Items festlegen
			itemwetterdaymeta.setDisplayName("§fTag");
			itemwetternightmeta.setDisplayName("§fNacht");

			//Item Meta an Item setzen
			itemwetterday.setItemMeta(itemwetterdaymeta);
			itemwetternight.setItemMeta(itemwetternightmeta);

			//An Inventar setzen
			CommandAdminGUI.adminguiweather.setItem(10, itemwetterday);
			CommandAdminGUI.adminguiweather.setItem(16, itemwetternight);
			// Every page puts the same close item at slot 18, so it sits in the same place on
			// every page.
			CommandAdminGUI.adminguiweather.setItem(18, itemcloseinv);
			//------------Weter

			//-----------Gamemode
			// Items und Itemmeta registrieren
			final ItemStack itemgamemode0 = new ItemStack(Material.DIAMOND_SWORD);
			final ItemStack itemgamemode1 = new ItemStack(Material.COBBLESTONE);
			final ItemStack itemgamemode2 = new ItemStack(Material.GOLDEN_APPLE);
			final ItemStack itemgamemode3 = new ItemStack(Material.COMPASS);

			final ItemMeta itemgamemode0meta = itemgamemode0.getItemMeta();
			final ItemMeta itemgamemode1meta = itemgamemode1.getItemMeta();
			final ItemMeta itemgamemode2meta = itemgamemode2.getItemMeta();
			final ItemMeta itemgamemode3meta = itemgamemode3.getItemMeta();

			//Names für Items festlegen
			itemgamemode0meta.setDisplayName("§cGamemode 0");
			itemgamemode1meta.setDisplayName("§cGamemode 1");
			itemgamemode2meta.setDisplayName("§cGamemode 2");
			itemgamemode3meta.setDisplayName("§cGamemode 3");

			//Item Meta an Item setzen
			itemgamemode0.setItemMeta(itemgamemode0meta);
			itemgamemode1.setItemMeta(itemgamemode1meta);
			itemgamemode2.setItemMeta(itemgamemode2meta);
			itemgamemode3.setItemMeta(itemgamemode3meta);

			//An Inventar setzen
			CommandAdminGUI.adminguigamemode.setItem(4, itemgamemode0);
			CommandAdminGUI.adminguigamemode.setItem(12, itemgamemode1);
			CommandAdminGUI.adminguigamemode.setItem(14, itemgamemode2);
			CommandAdminGUI.adminguigamemode.setItem(22, itemgamemode3);
			CommandAdminGUI.adminguigamemode.setItem(18, itemcloseinv);
			//-----------Gamemode

			//----------CHAT
			//Items und Itemmeta registrieren
			final ItemStack itemchatclear = new ItemStack(Material.BRICK);
			final ItemMeta itemchatclearmeta =itemchatclear.getItemMeta();

			//Name für Item festlegen
			itemchatclearmeta.setDisplayName("§cChat leeren");

			//Item Meta an Item setzen
			itemchatclear.setItemMeta(itemchatclearmeta);

			//An Inventar setzen
			CommandAdminGUI.adminguichat.setItem(13, itemchatclear);
			CommandAdminGUI.adminguichat.setItem(18, itemcloseinv);
			//---------CHAT

			//--------Allgemein
			final ItemStack itemallgemeinshutdown = new ItemStack(Material.BUCKET);
			final ItemMeta itemallgemeinshutdownmeta = itemallgemeinshutdown.getItemMeta();

			itemallgemeinshutdownmeta.setDisplayName("§4Server herunterfahren");

			itemallgemeinshutdown.setItemMeta(itemallgemeinshutdownmeta);

			CommandAdminGUI.adminguiallgemein.setItem(13, itemallgemeinshutdown);
			// Schließen-Item setzen
			CommandAdminGUI.adminguiallgemein.setItem(18, itemcloseinv);

			//Inventar für Spieler öffnen
			player.openInventory(adminguimain);

			// Volume 5 makes the sound audible from further away than volume 1 would. Pitch 1
			// plays the sound at its normal pitch.
			player.playSound(player.getLocation(), Sound.LEVEL_UP, 5, 1);
		}
		else {

			//Nachricht an Spieler senden mit dem Prefix und dem Hinweis zur Benutzung
			player.sendMessage(main.prefix + "§7Bitte benutze den Befehl so: §f/admingui");
		}
		// Any arguments at all lead to the usage hint instead of the GUI, because the command only
		// works with no arguments.
		return true;
	}

	@Override
	public List<String> onTabComplete(final CommandSender sender, final Command command, final String alias, final String[] args) {
		// An empty list offers no suggestions at all, since the command takes no arguments.
		// Returning null instead would make Bukkit suggest online player names.
		return new ArrayList<>();
	}

}
