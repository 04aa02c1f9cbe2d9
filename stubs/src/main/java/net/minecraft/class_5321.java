// Stand-in for Minecraft's RegistryKey: the id of a registered thing, "namespace:path".
package net.minecraft;

public record class_5321<T>(String id) {
	public String method_29177() {
		return id;
	}
}
