/*
 * Checks named homes through the sethome, home, homes and deletehome commands, their printed
 * output and the saved JSON config. Setup points the config file into a JUnit temporary folder
 * before the initializer runs. Before each test, the in-memory HomePoints map is emptied and Steve
 * goes back to overworld 0 64 0, facing 0 0. Homes are keyed first by the player's UUID string,
 * then by name, and the home helper reads them straight from MainClass.LoadedConfig.
 */
package net.zallerex.super_simple_home;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HomesTest {
	@TempDir
	static Path folder;
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	static MinecraftServer server;
	static class_3222 player;

	@BeforeAll
	static void start() {
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		// Set before onInitialize so the config is read and written in the temporary folder.
		Config.ConfigFolder = folder.toFile();
		Config.ConfigFile = new File(Config.ConfigFolder, "SampleWorks.SuperSimpleHome.json");
		new MainClass().onInitialize();
		server = new MinecraftServer();
		player = server.join("Steve");
	}

	@BeforeEach
	void noHomes() {
		// Clears memory only; the file on disk keeps whatever the last save wrote.
		MainClass.LoadedConfig.HomePoints.clear();
		player.method_14251(server.world("minecraft:overworld"), 0, 64, 0, 0, 0);
	}

	/** Runs a command line as the player and gives back what it printed. */
	static String run(String line) {
		out.reset();
		server.commands.execute(new class_2168(server, player), line);
		return out.toString(StandardCharsets.UTF_8);
	}

	static HomePoint home(String name) {
		// If the player has no homes at all, the outer get returns null and this call fails with a
		// NullPointerException.
		return MainClass.LoadedConfig.HomePoints.get(player.method_5845()).get(name);
	}

	@Test
	void setHomeStoresFeetPositionWorldAndFacing() throws Exception {
		// Feet at (10.5, 63.5, -3.5) are in block (10, 63, -4), which is stone in the stub world,
		// so the expected y is raised by one to 64, as AdjustHeight gives.
		player.method_14251(server.world("minecraft:the_nether"), 10.5, 63.5, -3.5, 90, 15);
		assertTrue(run("sethome").contains("Set Home \"Default\" To §F( §610 64 -4§F ) §AIn §F[ §9the_nether§F ]"));
		// The quoted name keeps its space, and both homes take the same place and facing.
		run("sethome \"my base\"");
		for (String name : new String[] {"Default", "my base"}) {
			assertEquals("minecraft:the_nether", home(name).Dimension);
			assertEquals(new class_2338(10, 64, -4), home(name).Location);
			assertEquals(15, home(name).Pitch);
			assertEquals(90, home(name).Yaw);
		}
		// The save reaches disk at once, so the quoted name already appears in the file.
		assertTrue(Files.readString(Config.ConfigFile.toPath()).contains("my base"));
	}

	@Test
	void homeTeleportsAcrossWorldsWithFacingAndSound() {
		// Set takes pitch before yaw: 15 is the pitch and 90 the yaw, as the assertions below
		// check.
		HomePoint.Set(player.method_5845(), "base", "minecraft:the_nether", new class_2338(10, 64, -3), 15, 90);
		// The first trip changes world and plays field_14716. The second starts in the nether
		// already and plays field_14879, so the two expected sounds differ by whether the world
		// changes.
		assertTrue(run("home base").contains("Sound field_14716"));
		assertSame(server.world("minecraft:the_nether"), player.method_37908());
		assertEquals(new class_2338(10, 64, -3), player.method_24515());
		assertEquals(90, player.method_36454());
		assertEquals(15, player.method_36455());
		assertTrue(run("home base").contains("Sound field_14879"));
	}

	@Test
	void homesListsEachHome() {
		HomePoint.Set(player.method_5845(), "a", "minecraft:overworld", new class_2338(1, 64, 1), 0, 0);
		HomePoint.Set(player.method_5845(), "b", "minecraft:the_end", new class_2338(2, 70, 2), 0, 0);
		String listed = run("homes");
		// Each line gives the quoted name, the block and the path of the world id.
		assertTrue(listed.contains("\"a\": §F( §61 64 1§F ) §AIn §F[ §9overworld§F ]"));
		assertTrue(listed.contains("\"b\": §F( §62 70 2§F ) §AIn §F[ §9the_end§F ]"));
	}

	@Test
	void deleteHomeRemovesAndSaves() {
		HomePoint.Set(player.method_5845(), "Default", "minecraft:overworld", new class_2338(1, 64, 1), 0, 0);
		HomePoint.Set(player.method_5845(), "x", "minecraft:overworld", new class_2338(2, 64, 2), 0, 0);
		// With no name, deletehome removes "Default". Reloading from disk shows the removal was
		// saved.
		assertTrue(run("deletehome").contains("Removed Home \"Default\""));
		assertEquals(Set.of("x"), Config.Load().HomePoints.get(player.method_5845()).keySet());
		run("deletehome x");
		// Removing the last home drops the player's whole entry rather than leaving an empty map.
		assertFalse(MainClass.LoadedConfig.HomePoints.containsKey(player.method_5845()));
		assertTrue(run("homes").contains("You Don't Have Any Home Points Set!"));
	}

	@Test
	void namesCompleteForTheirOwner() {
		for (String name : new String[] {"base", "bed", "mine"})
			HomePoint.Set(player.method_5845(), name, "minecraft:overworld", new class_2338(0, 64, 0), 0, 0);
		class_2168 source = new class_2168(server, player);
		// Completion offers this player's names that start with the typed word: "b" gives base and
		// bed, and an empty word after the space gives all three. Alex owns none and gets nothing.
		assertEquals(Set.of("base", "bed"), Set.copyOf(server.commands.dispatcher.complete("home b", source)));
		assertEquals(Set.of("base", "bed", "mine"), Set.copyOf(server.commands.dispatcher.complete("deletehome ", source)));
		class_2168 stranger = new class_2168(server, server.join("Alex"));
		assertEquals(Set.of(), Set.copyOf(server.commands.dispatcher.complete("home ", stranger)));
	}

	@Test
	void configReadsBackAndStartsWithDefaults() {
		run("sethome base");
		HomePoint saved = Config.Load().HomePoints.get(player.method_5845()).get("base");
		assertEquals(new class_2338(0, 64, 0), saved.Location);
		assertEquals("minecraft:overworld", saved.Dimension);

		// Deleting the file and then loading writes a fresh file, with DefaultName "Default" and
		// no homes.
		assertTrue(Config.ConfigFile.delete());
		Config first = Config.Load();
		assertTrue(Config.ConfigFile.exists());
		assertEquals("Default", first.DefaultName);
		assertTrue(first.HomePoints.isEmpty());
	}

	@Test
	void errorsTellThePlayerAndPlayTheErrorSound() {
		for (String line : new String[] {"home", "homes", "deletehome"})
			assertTrue(run(line).contains("ERROR: You Don't Have Any Home Points Set!\nSound field_14797"), line);
		HomePoint.Set(player.method_5845(), "base", "minecraft:overworld", new class_2338(0, 64, 0), 0, 0);
		for (String line : new String[] {"home nope", "deletehome nope"})
			assertTrue(run(line).contains("ERROR: Home Point \"nope\" Doesn't Exist.\nSound field_14797"), line);
	}

	@Test
	void adjustHeightRaisesOneBlockOutOfTheGround() {
		// A stone block at y 60 is raised one to 61. An air block at y 64 stays where it is.
		assertEquals(new class_2338(0, 61, 0), MainClass.AdjustHeight(server.world("minecraft:overworld"), new class_2338(0, 60, 0)));
		assertEquals(new class_2338(0, 64, 0), MainClass.AdjustHeight(server.world("minecraft:overworld"), new class_2338(0, 64, 0)));
	}

	@Test
	void getWorldMatchesTheDimensionExactly() {
		assertSame(server.world("minecraft:the_end"), MainClass.GetWorld(server, "minecraft:the_end"));
		// The match is on the full id, so the bare path "the_end" finds no world and gives null.
		assertNull(MainClass.GetWorld(server, "the_end"));
		class_3218 mining = new class_3218(new class_5321<>("mymod:mining"));
		// A server whose method_3738 lists only a modded world shows that GetWorld searches the
		// server's world list.
		assertSame(mining, MainClass.GetWorld(new MinecraftServer() {
			@Override
			public Iterable<class_3218> method_3738() {
				return Set.of(mining);
			}
		}, "mymod:mining"));
	}
}
