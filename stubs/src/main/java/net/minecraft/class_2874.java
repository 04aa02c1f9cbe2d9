// Stand-in for Minecraft's DimensionType: only its effects id.
package net.minecraft;

public record class_2874(String comp_655) {
}
