// Stand-in for Minecraft's Text: a string that a player reads.
package net.minecraft;

public record class_2561(String text) {
	public static class_2561 method_43470(String text) {
		return new class_2561(text);
	}

	public static class_2561 method_30163(String text) {
		return new class_2561(text);
	}

	@Override
	public String toString() {
		return text;
	}
}
