// Stand-in for Minecraft's ServerCommandSource: a player running a command, in the world it is in at that moment.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
	private final MinecraftServer server;
	private final class_3222 player;
	private final class_3218 world;

	public class_2168(MinecraftServer server, class_3222 player) {
		this.server = server;
		this.player = player;
		this.world = player.method_37908();
	}

	public class_3222 method_44023() {
		return player;
	}

	public MinecraftServer method_9211() {
		return server;
	}

	public class_3218 method_9225() {
		return world;
	}

	/** Sends a message: prints what the player reads. */
	public void method_45068(class_2561 message) {
		System.out.println("[" + player.name + "] " + message);
	}

	public void method_9213(class_2561 message) {
		System.out.println("[" + player.name + "] ERROR: " + message);
	}
}
