// Stand-in for Brigadier's LiteralArgumentBuilder: a node matched by its own name.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	public LiteralArgumentBuilder(String name) {
		super(name);
	}

	@Override
	public Object parse(StringReader reader) throws CommandSyntaxException {
		if (!reader.readWord().equals(name)) throw new CommandSyntaxException("Expected " + name);
		return name;
	}

	@Override
	public CompletableFuture<Suggestions> suggest(CommandContext<S> context, String typed) {
		SuggestionsBuilder builder = new SuggestionsBuilder(typed);
		// This stub compares case-sensitively; Brigadier's literal node compares lowercased text.
		if (name.startsWith(typed)) builder.suggest(name);
		return builder.buildFuture();
	}
}
