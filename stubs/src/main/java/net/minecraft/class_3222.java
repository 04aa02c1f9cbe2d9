// Stand-in for Minecraft's ServerPlayerEntity: an offline-mode player with a place, a facing and a spawn point.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class class_3222 {
	public final String name;
	private final UUID uuid;
	private class_3218 world;
	double x, y, z;
	private float yaw, pitch;
	private class_5321<class_1937> spawnDimension = new class_5321<>("minecraft:overworld");
	private class_2338 spawnPos;

	public class_3222(String name, class_3218 world, double x, double y, double z) {
		this.name = name;
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public String method_5845() {
		return uuid.toString();
	}

	/** The block the feet are in. */
	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public float method_36454() {
		return yaw;
	}

	public float method_36455() {
		return pitch;
	}

	public class_3218 method_37908() {
		return world;
	}

	public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
		System.out.printf("%s teleported to %s %s %s %s, yaw %s pitch %s%n", name, world.method_27983().method_29177(), x, y, z, yaw, pitch);
	}

	public class_5321<class_1937> method_26281() {
		return spawnDimension;
	}

	public class_2338 method_26280() {
		return spawnPos;
	}

	/**
	 * This stub ignores angle, forced and sendMessage; Minecraft's player also keeps the spawn
	 * angle and the forced flag.
	 */
	public void method_26284(class_5321<class_1937> dimension, class_2338 pos, float angle, boolean forced, boolean sendMessage) {
		spawnDimension = dimension;
		spawnPos = pos;
		System.out.printf("%s's spawn point set to %s %d %d %d%n", name, dimension.method_29177(), pos.x(), pos.y(), pos.z());
	}
}
