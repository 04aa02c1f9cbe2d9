// Stand-in for Brigadier's StringArgumentType: one word, or a "quoted string" that may hold spaces.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType implements ArgumentType<String> {
	public static StringArgumentType string() {
		return new StringArgumentType();
	}

	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name, String.class);
	}

	@Override
	public String parse(StringReader reader) throws CommandSyntaxException {
		if (!reader.canRead() || reader.peek() != '"') {
			String word = reader.readWord();
			if (word.isEmpty()) throw new CommandSyntaxException("Expected string");
			return word;
		}
		// Here a quoted value ends at the next quote; Brigadier's reader also takes backslash
		// escapes.
		int end = reader.string.indexOf('"', reader.cursor + 1);
		if (end < 0) throw new CommandSyntaxException("Unclosed quoted string");
		String value = reader.string.substring(reader.cursor + 1, end);
		reader.cursor = end + 1;
		return value;
	}
}
