// Stand-in for Minecraft's SoundEvent: a sound, known by the name of its field in class_3417.
package net.minecraft;

public record class_3414(String name) {
}
