/*
 * Checks a sethome/home pair that keeps the home as the player's spawn point, judged by what the
 * stubs print and by the player's state afterwards. The initializer runs first, so its listeners
 * are registered before the server is created. Each call to run clears the shared captured output,
 * runs one line as Steve and returns only that line's output.
 */
package net.zallerex.super_simple_home;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HomeTest {
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	static MinecraftServer server;
	static class_3222 player;

	@BeforeAll
	static void start() {
		// Everything the stubs print lands in out, which the assertions then search: messages,
		// errors, sounds and teleports.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		new MainClass().onInitialize();
		server = new MinecraftServer();
		player = server.join("Steve");
	}

	/** Runs a command line as the player and gives back what it printed. */
	static String run(String line) {
		out.reset();
		server.commands.execute(new class_2168(server, player), line);
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	void setHomeThenHomeAcrossWorlds() {
		// Before any home exists, home reports the error. Bare sethome has no command of its own,
		// so the dispatcher calls it incomplete. No spawn point is set yet.
		assertTrue(run("home").contains("ERROR: You Don't Have A Home Set!"));
		assertTrue(run("sethome").contains("ERROR: Unknown or incomplete command"));
		assertNull(player.method_26280());

		player.method_14251(server.world("minecraft:the_nether"), 2.5, 70, -3.5, 90, 30);
		// The ~ takes y from the player: floor(70 + 0) = 70, so the block is (5, 70, -7). The
		// message shows only the path of the world id.
		assertTrue(run("sethome 5 ~ -7").contains("Set Your Home To §F( §65 70 -7§F ) In [ §9the_nether§F ]"));
		assertEquals(new class_2338(5, 70, -7), player.method_26280());
		assertEquals("minecraft:the_nether", player.method_26281().method_29177());

		// Coming from the overworld facing yaw 45, pitch 20, home lands on the nether block, keeps
		// the yaw of 45 and levels the pitch to 0.
		player.method_14251(server.world("minecraft:overworld"), 0, 64, 0, 45, 20);
		assertTrue(run("home").contains("Teleported To Your Home §F( §65 70 -7§F ) In [ §9the_nether§F ]"));
		assertSame(server.world("minecraft:the_nether"), player.method_37908());
		assertEquals(new class_2338(5, 70, -7), player.method_24515());
		assertEquals(45, player.method_36454());
		assertEquals(0, player.method_36455());
	}
}
