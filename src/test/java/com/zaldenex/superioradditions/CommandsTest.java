/*
 * Runs the compiled plugin end to end: each test scripts console lines into Server.main through
 * standard input, captures standard output and checks it for expected substrings. Every script
 * starts with three joins (name, health, food, world, x, y, z, held item, permissions): a holds
 * every permission, b none, c only see-vanish and rename.
 */
package com.zaldenex.superioradditions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

/** Starts the plugin from target/classes on the stand-in server with a fresh config. */
public class CommandsTest {

	/**
	 * Deleted before each run so saveDefaultConfig copies a fresh file and no spawn written by an
	 * earlier test carries over.
	 */
	static final File CONFIG = new File("plugins/SuperiorAdditions/config.yml");

	static String run(String... lines) throws Exception {
		CONFIG.delete();
		String in = "join a 5 3 world 1.5 64 -2 DIAMOND_SWORD *\njoin b 10 4 world 0 0 0 STONE\n"
				+ "join c 10 4 world 0 0 0 AIR superioradditions.seevanish superioradditions.rename\n" + String.join("\n", lines);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setIn(new ByteArrayInputStream(in.getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			// Returns once every input line is read; a command that throws is printed as an
			// internal error line rather than failing the test here.
			Server.main(new String[] {"target/classes"});
		} finally {
			System.setOut(stdout);
		}
		return out.toString("UTF-8");
	}

	static void has(String out, String... parts) {
		for (String part : parts) assertTrue(part + " not in:\n" + out, out.contains(part));
	}

	@Test
	public void joinHidesVanishedFromWhoMayNotSee() throws Exception {
		// d joins after a vanished and lacks see-vanish, so the join handler must hide a from d; c
		// and e hold the permission.
		has(run("a vanish", "join d 1 1 w 0 0 0 AIR", "join e 1 1 w 0 0 0 AIR superioradditions.seevanish", "show a"), "hiddenFrom=[b, d]");
	}

	@Test
	public void broadcast() throws Exception {
		String out = run("a broadcast hello  big world", "b broadcast quiet", "console broadcast x");
		has(out, "[a] §aBroadcast: §7hello big world", "[c] §aBroadcast: §7hello big world", "[console] §cOnly players can broadcast.");
		// b's broadcast must leave no trace at all in the output.
		assertFalse(out.contains("quiet"));
	}

	@Test
	public void feed() throws Exception {
		// The console gets the same refusal as b; a's food reaches 20 while health stays 5.0.
		has(run("a feed", "b feed", "console feed", "show a"), "[a] §aFed.", "[b] §cNo permission to feed.\n[console] §cNo permission to feed.", "a health=5.0 food=20");
	}

	@Test
	public void heal() throws Exception {
		has(run("a heal", "b heal", "console heal", "show a"), "[a] §aHealed.", "[b] §cNo permission to heal.\n[console] §cNo permission to heal.", "a health=20.0 food=20");
	}

	@Test
	public void rename() throws Exception {
		// Ampersand codes become section signs in the name, b's stone keeps a null name, and c's
		// air refusal is asserted.
		has(run("a rename &cMy Sword", "b rename x", "c rename x", "console rename x", "show a", "show b"),
				"[a] §aItem renamed.", "item=DIAMOND_SWORD[§cMy Sword]", "[b] §cNo permission to rename.", "item=STONE[null]",
				"[c] §aYou are not allowed to rename air.", "[console] §cOnly players can rename.");
	}

	@Test
	public void setspawn() throws Exception {
		has(run("a setspawn", "b setspawn", "console setspawn"), "[a] §aSpawn set.", "[b] §cNo permission to set spawn.\n[console] §cNo permission to set spawn.");
		// Keys are checked as flat dotted paths, and FeedMessage must survive the save.
		has(new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8"), "spawn.world: world", "spawn.x: 1.5", "spawn.y: 64.0",
				"spawn.z: -2.0", "FeedMessage: '&aFed.'");
	}

	@Test
	public void vanishAndBack() throws Exception {
		// A second vanish by a must undo both the flight change and the hiding.
		has(run("a vanish", "show a", "b vanish", "console vanish", "a vanish", "show a"), "[a] §aVanished.",
				"allowFlight=true flying=true", "hiddenFrom=[b]", "[b] §cNo permission to vanish.",
				"[console] §cYou are not a player. You cant use this command.", "[a] §aVisible again.",
				"allowFlight=false flying=false", "hiddenFrom=[]");
	}

}
