// Stand-in for Brigadier's RequiredArgumentBuilder: a node whose value its argument type parses.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
	private final ArgumentType<T> type;
	private SuggestionProvider<S> provider;

	public RequiredArgumentBuilder(String name, ArgumentType<T> type) {
		super(name);
		this.type = type;
	}

	public RequiredArgumentBuilder<S, T> suggests(SuggestionProvider<S> provider) {
		this.provider = provider;
		return this;
	}

	@Override
	public Object parse(StringReader reader) throws CommandSyntaxException {
		return type.parse(reader);
	}

	@Override
	public CompletableFuture<Suggestions> suggest(CommandContext<S> context, String typed) {
		// Without a provider this stub gives no completions; Brigadier falls back to the argument
		// type's own suggestions.
		return provider == null ? Suggestions.empty() : provider.getSuggestions(context, new SuggestionsBuilder(typed));
	}
}
