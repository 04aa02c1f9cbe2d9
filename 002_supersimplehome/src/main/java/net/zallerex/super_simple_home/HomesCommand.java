/*
 * Registers /homes, which prints one chat line for each home the running player has saved: its
 * name, block coordinates and dimension, with the "minecraft:" prefix removed. It only reads the
 * loaded config and never saves it.
 */
package net.zallerex.super_simple_home;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.Map;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public final class HomesCommand
{
	public static void register(CommandDispatcher<class_2168> Dispatcher)
	{
		// Register Base Command
		Dispatcher.register(class_2170.method_9247("homes").executes(HomesCommand::ListHomes));
	}


	public static int ListHomes(CommandContext<class_2168> Context)
	{
		class_2168 Source = Context.getSource();

		// Get Player
		class_3222 Target = Source.method_44023();
		assert Target != null;

		// Check If User Has Any Home Points
		if (!MainClass.LoadedConfig.HomePoints.containsKey(Target.method_5845()))
		{
			// An outer entry exists only while the player has a home, because deleting a player's
			// last home drops the emptied inner map, so this branch covers both cases.
			MainClass.Error(Source, "You Don't Have Any Home Points Set!");
			return 1;
		}

		// Get Home Points
		Map<String, HomePoint> Homes = MainClass.LoadedConfig.HomePoints.get(Target.method_5845());

		// Send Home Points
		for (Map.Entry<String, HomePoint> Home : Homes.entrySet())
		{
			HomePoint Point = Home.getValue();
			// Lines follow HashMap iteration order, not the order the homes were set. For example,
			// a home at 10 64 -5 in minecraft:the_nether shows its dimension as the_nether.
			Source.method_45068(class_2561.method_43470(String
				.format("§A\"%s\": §F( §6%d %d %d§F ) §AIn §F[ §9%s§F ]", Home.getKey(), Point.Location.method_10263(),
					Point.Location.method_10264(), Point.Location.method_10260(),
					Home.getValue().Dimension.replace("minecraft:", ""))));
		}

		return 1;
	}
}
