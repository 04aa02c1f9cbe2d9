// Stand-in for the Minecraft server: three flat worlds, the command manager and the players who join.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

public class MinecraftServer {
	private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
	public final class_2170 commands;

	public MinecraftServer() {
		for (String id : new String[] {"minecraft:overworld", "minecraft:the_nether", "minecraft:the_end"})
			worlds.put(new class_5321<>(id), new class_3218(new class_5321<>(id)));
		commands = new class_2170(this);
	}

	public class_3218 method_3847(class_5321<class_1937> key) {
		return worlds.get(key);
	}

	public Iterable<class_3218> method_3738() {
		return worlds.values();
	}

	public class_3218 world(String id) {
		return method_3847(new class_5321<>(id));
	}

	/** A player joins in the overworld at 0 64 0. */
	public class_3222 join(String name) {
		System.out.println(name + " joined the game");
		return new class_3222(name, world("minecraft:overworld"), 0, 64, 0);
	}
}
