/*
 * Runs the plug-in end to end: each test may write a config.yml into a fresh plugins folder, feeds
 * console lines to Server.main through a swapped standard input, and checks the captured standard
 * output and the saved config. start restores the real streams afterwards and returns only after
 * main has read every line, so each test sees the whole run. Chat colours appear in expected lines
 * as the section sign followed by a code character.
 */
package me.Ghoul.LevelRewards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

/** Each job through the stand-in server, which loads the plug-in from plugin.yml and takes console lines. */
class LevelRewardsTest {
	/**
	 * JUnit gives each test a new empty directory, so no config or data folder carries over
	 * between tests.
	 */
	@TempDir
	Path plugins;

	private String start(String... lines) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Lines are joined with newlines and the last has no trailing newline, yet readLine still
		// returns it before the end of the stream.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			Server.main(new String[] {plugins.toString()});
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return buffer.toString(StandardCharsets.UTF_8);
	}

	private Path config(String text) throws Exception {
		// The data folder is created before the server starts, so the plug-in finds this file as
		// if a user had edited it.
		return Files.writeString(Files.createDirectories(plugins.resolve("LevelRewards")).resolve("config.yml"), text);
	}

	private static int count(String out, String line) {
		// split reads line as a regular expression, so callers escape the brackets; the limit of
		// -1 keeps trailing empty pieces, so a match at the very end still counts. For example,
		// two matches give three pieces, and minus one gives 2.
		return out.split(line, -1).length - 1;
	}

	@Test
	void enableShowsBannerAndWritesDefaultConfig() throws Exception {
		assertTrue(start().contains("LevelRewards: \u00A7bWas Enabled!"));
		assertEquals(new Yaml().<Object>load(getClass().getResourceAsStream("/config.yml")),
				new Yaml().<Object>load(Files.readString(plugins.resolve("LevelRewards/config.yml"))));
	}

	@Test
	void enableKeepsValuesInConfigAndCopiesMissingDefaults() throws Exception {
		Path config = config("PhysicalRewards:\n  L5: DIAMOND\n");
		assertTrue(start("join Steve", "level Steve 5").contains("Steve received DIAMOND"));
		Map<?, ?> physical = (Map<?, ?>) new Yaml().<Map<?, ?>>load(Files.readString(config)).get("PhysicalRewards");
		assertEquals("DIAMOND", physical.get("L5"));
		assertEquals("BREAD", physical.get("L1"));
	}

	@Test
	void joinShowsTotemParticles() throws Exception {
		assertTrue(start("join Steve").contains("Steve sees 2000 TOTEM particles"));
	}

	@Test
	void levelChangeTellsTheNewLevelAndGivesNothingOffMilestones() throws Exception {
		String out = start("join Steve", "level Steve 3", "level Steve 1");
		assertEquals(1, count(out, "To Steve: \u00A76\\[\u00A7aLr\u00A76\\] \u00A76Hey \u00A7bSteve \u00A76You Leveled Up!"));
		assertTrue(out.contains("You Are Now Lvl: \u00A7b3"));
		assertFalse(out.contains("Well Done"));
		assertFalse(out.contains("2500"));
	}

	@Test
	void itemRewardsGiveTheConfiguredItems() throws Exception {
		String out = start("join Steve", "level Steve 1", "level Steve 5");
		assertTrue(out.contains("Steve received BREAD"));
		assertTrue(out.contains("Steve received IRON_INGOT"));
		// Levels 1 and 5 are both expected to give the milestone effects, so each of these lines
		// appears twice.
		assertEquals(2, count(out, "Steve sees 2500 TOTEM particles"));
		assertEquals(2, count(out, "Steve hears ENTITY_FIREWORK_ROCKET_TWINKLE"));
		assertFalse(out.contains("issued server command"));
	}

	@Test
	void commandRewardsRunFromTheConsoleThenAsThePlayer() throws Exception {
		// Turning ItemRewards off is expected to switch the rewards to commands, while every other
		// setting comes from the defaults.
		config("ItemRewards: false\n");
		String out = start("join Steve", "level Steve 1", "level Steve 10");
		assertTrue(out.contains("CONSOLE issued server command: /say A player reached level 1!"));
		assertTrue(out.contains("Steve issued server command: /me reached level 10!"));
		assertEquals(2, count(out, "Steve hears ENTITY_FIREWORK_ROCKET_TWINKLE"));
		assertFalse(out.contains("received"));
	}
}
