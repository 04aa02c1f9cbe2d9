// Stand-in for Brigadier's ArgumentBuilder: one node of the command tree, with its children and its command.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	public final String name;
	public final Map<String, ArgumentBuilder<S, ?>> children = new LinkedHashMap<>();
	public Command<S> command;

	ArgumentBuilder(String name) {
		this.name = name;
	}

	/** A child of a name already here is merged: its children are added, and its command replaces only when it has one. */
	@SuppressWarnings("unchecked")
	public T then(ArgumentBuilder<S, ?> child) {
		ArgumentBuilder<S, ?> old = children.putIfAbsent(child.name, child);
		if (old != null) {
			if (child.command != null) old.command = child.command;
			child.children.values().forEach(old::then);
		}
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public T executes(Command<S> command) {
		this.command = command;
		return (T) this;
	}

	public abstract Object parse(StringReader reader) throws CommandSyntaxException;

	public abstract CompletableFuture<Suggestions> suggest(CommandContext<S> context, String typed);
}
