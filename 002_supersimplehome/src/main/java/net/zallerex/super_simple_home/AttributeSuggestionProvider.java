/*
 * Suggests the names of the homes the running player has saved, taken from the loaded config; a
 * player with no entry gets an empty suggestion list.
 */
package net.zallerex.super_simple_home;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2168;
import net.minecraft.class_2172;
import net.minecraft.class_3222;

public class AttributeSuggestionProvider implements SuggestionProvider<class_2168>
{
	@Override
	public CompletableFuture<Suggestions>
	getSuggestions(CommandContext<class_2168> Context, SuggestionsBuilder Builder)
	{
		class_2168 Source = Context.getSource();
		class_3222 Target = Source.method_44023();
		assert Target != null;

		// Without this check the get below would return null for a player who has never set a
		// home.
		if (!MainClass.LoadedConfig.HomePoints.containsKey(Target.method_5845()))
		{
			return Suggestions.empty();
		}

		// Names come straight from the player's inner map on each request, so homes just set or
		// deleted show up at once.
		return class_2172.method_9264(MainClass.LoadedConfig.HomePoints.get(Target.method_5845()).keySet().stream(), Builder);
	}
}
