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

/**
 * /home [Name]: teleports to a saved home, possibly in another dimension.
 */
public final class HomeCommand
{
	public static void register(CommandDispatcher<class_2168> Dispatcher)
	{
		// Register Base Command
		Dispatcher.register(class_2170.method_9247("home").executes(Context -> Home(Context, false)));

		// With Option Name
		Dispatcher.register(class_2170.method_9247("home").then(class_2170.method_9244("Name", StringArgumentType.string())
			.suggests(new AttributeSuggestionProvider()).executes(Context -> Home(Context, true))));
	}


	public static int Home(CommandContext<class_2168> Context, Boolean HasHomeName)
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

		// Get Home Point
		HomePoint HomePoint = MainClass.LoadedConfig.HomePoints.get(Target.method_5845()).get(HomeName);
		// Read before the teleport, because afterwards Target's world is the destination.
		String OldDimension = Target.method_37908().method_27983().method_29177().toString();

		// Get Home Point World
		class_3218 TargetWorld = MainClass.GetWorld(Source.method_9211(), HomePoint.Dimension);
		// GetWorld gives null when no loaded world matches the stored dimension string.
		if (TargetWorld == null)
		{
			MainClass.Error(Source, String.format("Home Point \"%s\" Is In A World That Isn't Loaded.", HomeName));
			return 1;
		}

		// The stored position goes through AdjustHeight against the world as it is now, so it may
		// rise one more block than when it was set.
		// Adjust Home Point Position
		class_2338 SpawnPos = MainClass.AdjustHeight(TargetWorld, HomePoint.Location);

		// Teleport To Home Point
		Target.method_14251(TargetWorld, SpawnPos.method_10263(), SpawnPos.method_10264(), SpawnPos.method_10260(), HomePoint.Yaw, HomePoint.Pitch);

		// Send Player Confirmation
		Source.method_45068(class_2561.method_43470(String.format("§ATeleported To Home \"%s\" §F( §6%d %d %d§F ) §AIn §F[ §9%s§F ]",
			HomeName, SpawnPos.method_10263(), SpawnPos.method_10264(), SpawnPos.method_10260(),
			TargetWorld.method_27983().method_29177().toString().replace("minecraft:", ""))));

		// Same-dimension and cross-dimension trips play different sounds, chosen by comparing the
		// ids from before and after the teleport.
		TargetWorld.method_45447(null, SpawnPos, OldDimension.equals(TargetWorld.method_27983().method_29177().toString())
			? class_3417.field_14879 : class_3417.field_14716, class_3419.field_15250);
		return 1;
	}
}
