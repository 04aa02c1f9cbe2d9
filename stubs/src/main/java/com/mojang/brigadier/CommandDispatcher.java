// Stand-in for Brigadier's CommandDispatcher: holds the command tree, runs a line against it and completes a partial one.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

	/** A literal registered again is merged into the one already there. */
	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	public int execute(String line, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(line);
		Map<String, Object> arguments = new HashMap<>();
		ArgumentBuilder<S, ?> node = parse(reader, arguments, false);
		if (reader.canRead() || node.command == null) throw new CommandSyntaxException("Unknown or incomplete command");
		return node.command.run(new CommandContext<>(source, arguments));
	}

	/** The completions of the last word of a partial line. */
	public List<String> complete(String line, S source) {
		StringReader reader = new StringReader(line);
		Map<String, Object> arguments = new HashMap<>();
		ArgumentBuilder<S, ?> node = parse(reader, arguments, true);
		int start = node == root ? reader.cursor : reader.cursor + 1;
		List<String> result = new ArrayList<>();
		if (start > line.length()) return result;
		for (ArgumentBuilder<S, ?> child : node.children.values())
			result.addAll(child.suggest(new CommandContext<>(source, arguments), line.substring(start)).join().getList());
		return result;
	}

	/**
	 * Follows the tree word by word, each child parsing what comes after one space, and stops at the
	 * first word that no child takes, with the cursor at the end of the last word taken. When partial,
	 * a word that ends the line is left for completion.
	 */
	private ArgumentBuilder<S, ?> parse(StringReader reader, Map<String, Object> arguments, boolean partial) {
		ArgumentBuilder<S, ?> node = root;
		while (true) {
			int start = reader.cursor;
			if (node != root) {
				if (reader.string.length() - start < 2 || reader.peek() != ' ') return node;
				reader.cursor++;
			}
			ArgumentBuilder<S, ?> next = null;
			for (ArgumentBuilder<S, ?> child : node.children.values()) {
				int from = reader.cursor;
				try {
					Object value = child.parse(reader);
					if (reader.canRead() ? reader.peek() == ' ' : !partial) {
						arguments.put(child.name, value);
						next = child;
						break;
					}
				} catch (CommandSyntaxException e) {
					// Not this child: try the next one.
				}
				reader.cursor = from;
			}
			if (next == null) {
				reader.cursor = start;
				return node;
			}
			node = next;
		}
	}
}
