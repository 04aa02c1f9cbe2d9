// Stand-in for Brigadier's StringReader: a command line and how far it is read.
package com.mojang.brigadier;

public class StringReader {
	public final String string;
	public int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	/** Reads up to the next space or the end. */
	public String readWord() {
		int start = cursor;
		while (canRead() && peek() != ' ') cursor++;
		return string.substring(start, cursor);
	}
}
