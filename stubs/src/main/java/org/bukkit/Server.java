// Stand-in for a Minecraft server: loads plugin jars, then reads console lines
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server, which is an interface, this is a runnable class. It loads each plugin
 * named by its plugin.yml and then obeys console lines: stop, join, wait, or a player name or
 * console followed by click, tab or a command.
 */
public class Server {
	final List<Player> players = new ArrayList<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final World world = new World();
	final BukkitScheduler scheduler = new BukkitScheduler();
	final PluginManager pluginManager = new PluginManager();
	boolean running = true;

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(System.out, true, "UTF-8"));
		run(args);
	}

	// Jedes Plugin in einem eigenen Class Loader, dann Konsolenzeilen bis stop
	public static void run(String... jars) throws Exception {
		Server server = Bukkit.server = new Server();
		for (String jar : jars) {
			URLClassLoader loader = new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, Server.class.getClassLoader());
			Map<?, ?> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
			JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
			server.plugins.add(plugin);
			plugin.onEnable();
		}
		Scanner console = new Scanner(System.in);
		while (server.running && console.hasNextLine()) {
			server.command(console.nextLine().trim().split(" +"));
		}
	}

	private void command(String[] words) {
		switch (words[0]) {
		case "stop":
			Bukkit.shutdown();
			return;
		case "join":
			players.add(new Player(words[1], words.length > 2 && words[2].equals("op"), world));
			return;
		case "wait":
			// wait N runs 20 scheduler ticks per second, Minecraft's tick rate, and stops early
			// once the server is shut down.
			for (int tick = 20 * Integer.parseInt(words[1]); tick > 0 && running; tick--) {
				scheduler.tick();
			}
			return;
		}
		Player player = players.stream().filter(online -> online.getName().equals(words[0])).findFirst().orElse(null);
		CommandSender sender = words[0].equals("console") ? System.out::println : player;
		if (sender == null) {
			System.out.println("* no player " + words[0]);
		} else if (words[1].equals("click")) {
			click(player, Integer.parseInt(words[2]));
		} else {
			boolean tab = words[1].equals("tab");
			String label = words[tab ? 2 : 1].substring(1);
			String[] args = Arrays.copyOfRange(words, tab ? 3 : 2, words.length);
			PluginCommand command = plugins.stream().map(plugin -> plugin.getCommand(label)).filter(Objects::nonNull).findFirst().get();
			if (tab) {
				sender.sendMessage("* tab " + command.tabComplete(sender, label, args));
			} else {
				command.execute(sender, label, args);
			}
		}
	}

	private void click(Player player, int slot) {
		InventoryView view = player.getOpenInventory();
		InventoryClickEvent event = new InventoryClickEvent(view, slot);
		pluginManager.callEvent(event);
		// ohne Abbruch nimmt der Spieler das Item heraus
		if (!event.isCancelled() && event.getCurrentItem() != null) {
			player.sendMessage("* takes " + event.getCurrentItem());
			view.getTopInventory().setItem(slot, null);
		}
	}
}
