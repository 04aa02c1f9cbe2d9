// Stand-in for Minecraft's World: flat, stone below y 64 and air from y 64 up.
package net.minecraft;

public class class_1937 {
	private final class_5321<class_1937> key;

	public class_1937(class_5321<class_1937> key) {
		this.key = key;
	}

	public class_5321<class_1937> method_27983() {
		return key;
	}

	public class_2680 method_8320(class_2338 pos) {
		return new class_2680(new class_2248(pos.method_10264() < 64 ? "block.minecraft.stone" : "block.minecraft.air"));
	}

	/** Plays a sound: prints what a player would hear. */
	public void method_45447(class_3222 player, class_2338 pos, class_3414 sound, class_3419 category) {
		System.out.printf("Sound %s (%s) in %s at %d %d %d%n", sound.name(), category, key.method_29177(), pos.x(), pos.y(), pos.z());
	}
}
