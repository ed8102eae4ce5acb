/*
 * End-to-end tests of the AdminGUI plugin: each test feeds console lines to the stub Server
 * through System.in, captures everything printed and checks the transcript. In it, player messages
 * read '[name] text' and stub events are marked with '*'. config.yml is deleted before each test,
 * so the plugin starts from its bundled defaults unless a test writes the file itself.
 */
package de.briroria;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

//Der Server aus stubs/ mit dem Plugin aus target/classes, auf Konsolenzeilen
public class AdminGUITest {

	private static final String PREFIX = "§7[§cAdminGUI§7] §8» ";
	/**
	 * Used more than once, OPEN adds another player named alex each time. The stub finds players
	 * by name and takes the first match, so every click still reaches the first alex.
	 */
	private static final String OPEN = "join alex op\nalex /admingui";
	private final File config = new File("plugins/AdminGUI/config.yml");

	@Before
	public void clean() {
		config.delete();
	}

	//Server mit den Zeilen starten, Ausgabe zurückgeben
	private static String run(final String... lines) {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final PrintStream console = System.out;
		// Server.run reads these lines until stop, a shutdown or the end of the input.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)));
		try {
			System.setOut(new PrintStream(out, true, "UTF-8"));
			Server.run("classes");
			return out.toString("UTF-8");
		}
		catch(final Exception e) {
			throw new IllegalStateException(e);
		}
		finally {
			System.setOut(console);
		}
	}

	@Test
	public void startWritesDefaults() throws Exception {
		run("stop");
		assertTrue(new String(Files.readAllBytes(config.toPath()), UTF_8).contains("Chatclear: §cDer Chat wurde geleert.\n"));
	}

	@Test
	public void editedMessageShowsAfterRestartAndStays() throws Exception {
		config.getParentFile().mkdirs();
		// Only NoPermissions is set and the other messages fall back to defaults. Afterwards the
		// file must hold both the edit and the default counter entries.
		Files.write(config.toPath(), "Messages:\n  NoPermissions: Nein\n".getBytes(UTF_8));
		assertTrue(run("join bob", "bob /admingui").contains("[bob] " + PREFIX + "Nein\n"));
		final String text = new String(Files.readAllBytes(config.toPath()), UTF_8);
		assertTrue(text.contains("NoPermissions: Nein\n") && text.contains("'1': '     §8» §c1 §8«'\n"));
	}

	@Test
	public void withoutPermissionNoGui() {
		assertTrue(run("join bob", "bob /admingui").endsWith("[bob] " + PREFIX + "§cDu musst ein Autorisierter Nutzer sein, um diesen Command nutzen zu können!\n"));
		assertEquals(PREFIX + "§cNur Spieler können die GUI öffnen!\n", run("console /admingui"));
	}

	@Test
	public void argumentsGiveUsage() {
		assertTrue(run("join alex op", "alex /admingui x").endsWith("[alex] " + PREFIX + "§7Bitte benutze den Befehl so: §f/admingui\n"));
	}

	@Test
	public void opensMainPage() {
		assertTrue(run(OPEN).endsWith("[alex] * opens §cAdminGUI §8» §aStartseite\n  10 COMPASS §eWetter\n  12 COMMAND §cGamemode\n"
				+ "  14 ARROW §bChat\n  16 APPLE §7Allgemein\n  18 BARRIER §4Schließen\n[alex] * sound LEVEL_UP\n"));
	}

	@Test
	public void tabOffersNothing() {
		assertTrue(run("join alex op", "alex tab /admingui").endsWith("[alex] * tab []\n"));
	}

	@Test
	public void mainPageOpensPages() {
		final String out = run(OPEN, "alex click 10", OPEN, "alex click 12", OPEN, "alex click 14", OPEN, "alex click 16");
		for(final String page : new String[] {"Wetter", "Gamemode", "Chat", "Allgemein"}) {
			assertTrue(out.contains("[alex] * opens §cAdminGUI §8» §a" + page + "\n"));
		}
		// 'takes' is printed only for a click the plugin did not cancel.
		assertFalse(out.contains("takes"));
	}

	@Test
	public void closeButtonCloses() {
		assertTrue(run(OPEN, "alex click 18").endsWith("[alex] * inventory closed\n"));
	}

	@Test
	public void weatherSetsTime() {
		final String out = run(OPEN, "alex click 10", "alex click 10", "alex click 16");
		assertTrue(out.contains("* world time set to 1000\n[alex] " + PREFIX + "§aDu hast erfolgreich die Welt auf Tag"));
		assertTrue(out.contains("* world time set to 13000\n[alex] " + PREFIX + "§aDu hast erfolgreich die Welt auf Nacht"));
	}

	@Test
	public void gamemodeSetsMode() {
		String expected = "";
		for(final String mode : new String[] {"SURVIVAL", "CREATIVE", "ADVENTURE", "SPECTATOR"}) {
			expected += "[alex] * game mode set to " + mode + "\n[alex] " + PREFIX + "§aDu hast deinen Spielmodus zu " + mode.charAt(0) + mode.substring(1).toLowerCase() + " gesetzt!\n";
		}
		// Click 12 opens the Gamemode page, whose slots 4, 12, 14 and 22 are modes 0 to 3.
		// SURVIVAL is expected as 'Survival'.
		assertTrue(run(OPEN, "alex click 12", "alex click 4", "alex click 12", "alex click 14", "alex click 22").endsWith(expected));
	}

	@Test
	public void chatClearForEveryone() {
		final String cleared = PREFIX + "§cDer Chat wurde geleert.\n";
		final String out = run(OPEN, "join bob", "alex click 14", "alex click 13");
		// The first 'cleared' has no player tag because broadcastMessage prints it to the console
		// before sending it to alex and bob in join order.
		assertTrue(out.contains("[alex] \n[bob] \n") && out.endsWith("[bob] \n" + cleared + "[alex] " + cleared + "[bob] " + cleared));
	}

	@Test
	public void shutdownCountsDown() {
		// wait 5 runs 100 ticks, which fires the countdown at ticks 0 to 80 (10 to 6) before
		// 'nobody' is read. wait 6 then fires 5 to 1 at ticks 100 to 180 and shuts down at 200, so
		// the last /admingui is never run.
		final String out = run(OPEN, "alex click 16", "alex click 13", "wait 5", "nobody", "wait 6", "alex /admingui");
		int at = out.indexOf("\n§7[§4Server§7] §cDer Server wird heruntergefahren in:\n");
		for(int i = 10; i > 0; i--) {
			// The left 'at' is read before the assignment, so each number must appear after the
			// previous one.
			assertTrue(at < (at = out.indexOf("§c" + i + " §8«", at)));
			assertEquals(i > 5, at < out.indexOf("* no player nobody"));
		}
		assertTrue(out.endsWith("§c1 §8«\n* server stopped\n"));
	}

	@Test
	public void emptySlotDoesNothing() {
		assertTrue(run(OPEN, "alex click 0", "stop").endsWith("[alex] * sound LEVEL_UP\n* server stopped\n"));
	}
}
