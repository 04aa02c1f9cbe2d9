/*
 * Registers /sethome with an optional name, which can be a single word or a quoted string. It
 * records the player's current block position, dimension id and look angles under that name, or
 * under the config's default name, then saves the whole config. Setting a name that already exists
 * replaces that home.
 */
package net.zallerex.super_simple_home;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class SetHomeCommand
{
	public static void register(CommandDispatcher<class_2168> Dispatcher)
	{
		// Register Base Command
		Dispatcher.register(class_2170.method_9247("sethome").executes(Context -> SetHome(Context, false)));

		// With Option Name
		Dispatcher.register(class_2170.method_9247("sethome").then(class_2170
			.method_9244("Name", StringArgumentType.string()).executes(Context -> SetHome(Context, true))));
	}

	public static int SetHome(CommandContext<class_2168> Context, Boolean HasHomeName)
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

		// Get Player Location
		class_2338 Location = Target.method_24515();

		// Adjust Spawn Position
		class_3218 World = Source.method_9225();
		// If the player's block isn't air, the position is raised by one, so standing in a non-air
		// block at y 64 stores y 65. The same adjustment runs again on teleport.
		Location = MainClass.AdjustHeight(World, Location);

		// Get Player Dimension
		String Dimension = World.method_27983().method_29177().toString();

		// Set Home Point
		HomePoint.Set(Target.method_5845(), HomeName, Dimension, Location, Target.method_36455(), Target.method_36454());
		// This writes every player's homes to the file, not just this player's.
		MainClass.LoadedConfig.Save();

		// Send Player Confirmation
		World.method_45447(null, Target.method_24515(), class_3417.field_14709, class_3419.field_15250);
		Source.method_45068(class_2561.method_43470(String.format("§ASet Home \"%s\" To §F( §6%d %d %d§F ) §AIn §F[ §9%s§F ]",
			HomeName, Location.method_10263(), Location.method_10264(), Location.method_10260(), Dimension.replace("minecraft:", ""))));
		return 1;
	}
}
