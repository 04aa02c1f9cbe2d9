// Stand-in for Minecraft's SoundEvents: the sounds that the parts play.
package net.minecraft;

public final class class_3417 {
	public static final class_3414 field_14709 = new class_3414("field_14709");
	public static final class_3414 field_14797 = new class_3414("field_14797");
	public static final class_3414 field_14803 = new class_3414("field_14803");
	public static final class_3414 field_14879 = new class_3414("field_14879");
	public static final class_3414 field_14716 = new class_3414("field_14716");
}
