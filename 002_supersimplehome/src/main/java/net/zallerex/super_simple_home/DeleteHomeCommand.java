package net.zallerex.super_simple_home;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class DeleteHomeCommand
{
	/**
	 * Both registrations use the same literal, and Brigadier merges them, so the bare and named
	 * forms both exist.
	 */
	public static void register(CommandDispatcher<class_2168> Dispatcher)
	{
		// Register Base Choice
		Dispatcher.register(class_2170.method_9247("deletehome").executes(Context -> DeleteHome(Context, false)));

		// With Override Name
		Dispatcher.register(class_2170.method_9247("deletehome").then(class_2170
			.method_9244("Name", StringArgumentType.string()).suggests(new AttributeSuggestionProvider())
			.executes(Context -> DeleteHome(Context, true))));
	}

	/**
	 * Without a name the config's DefaultName is removed. Every path returns 1, so failures reach
	 * the player only through the error message and sound.
	 */
	public static int DeleteHome(CommandContext<class_2168> Context, Boolean HasHomeName)
	{
		class_2168 Source = Context.getSource();

		// Get Home Point Name
		String HomeName = MainClass.LoadedConfig.DefaultName;
		if (HasHomeName)
		{
			HomeName = StringArgumentType.getString(Context, "Name");
		}

		// Get Player
		class_3222 Target = Source.method_44023();
		assert Target != null;

		// Check If User Has Any Home Points
		if (!MainClass.LoadedConfig.HomePoints.containsKey(Target.method_5845()))
		{
			MainClass.Error(Source, "You Don't Have Any Home Points Set!");
			return 1;
		}

		// Check If User Has Home Point
		if (!MainClass.LoadedConfig.HomePoints.get(Target.method_5845()).containsKey(HomeName))
		{
			MainClass.Error(Source, String.format("Home Point \"%s\" Doesn't Exist.", HomeName));
			return 1;
		}

		// Remove Home Point
		MainClass.LoadedConfig.HomePoints.get(Target.method_5845()).remove(HomeName);

		// Remove If Player Has No More Home Points
		if (MainClass.LoadedConfig.HomePoints.get(Target.method_5845()).isEmpty())
		{
			// Dropping the emptied map keeps "no homes" the same as "no key", which the checks in
			// every command and the suggester rely on.
			MainClass.LoadedConfig.HomePoints.remove(Target.method_5845());
		}

		// Update The Config File
		MainClass.LoadedConfig.Save();

		// Send Player Confirmation
		Source.method_45068(class_2561.method_43470(String.format("§ARemoved Home \"%s\"", HomeName)));
		// The change is saved before confirming, so the file already matches what later commands
		// see.
		Target.method_37908().method_45447(null, Target.method_24515(), class_3417.field_14803, class_3419.field_15250);
		return 1;
	}
}
