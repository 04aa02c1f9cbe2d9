package net.zallerex.super_simple_home;

import java.util.Objects;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MainClass implements ModInitializer
{
	public static final Logger LOGGER = LoggerFactory.getLogger("SampleWorks.SuperSimpleHome");
	/**
	 * Shared by all commands and assigned once in onInitialize, before the command callback is
	 * registered.
	 */
	public static Config LoadedConfig;


	@Override
	public void onInitialize()
	{
		LOGGER.info("SampleWorks.SuperSimpleHome v1.2.2 Loaded.");
		LoadedConfig = Config.Load();

		// Register Commands
		CommandRegistrationCallback.EVENT.register((Dispatcher, RegistryAccess, Environment) ->
		{
			SetHomeCommand.register(Dispatcher);
			HomeCommand.register(Dispatcher);
			DeleteHomeCommand.register(Dispatcher);
			HomesCommand.register(Dispatcher);
		});
	}


	/**
	 * Raises the position by exactly one block when the block there is not air, judged by its text
	 * containing "block.minecraft.air". It never looks further up.
	 */
	public static class_2338 AdjustHeight(class_3218 World, class_2338 Src)
	{
		// Move Up A Block If The Position Isn't Air
		if (!World.method_8320(Src).method_26204().method_9518().toString().contains("block.minecraft.air"))
		{
			Src = Src.method_10086(1);
		}

		return Src;
	}


	/**
	 * Sends Message as an error to Source and plays a sound at Target's position, so Source must
	 * have a non-null Target.
	 */
	public static void Error(class_2168 Source, String Message)
	{
		// Send Error Message
		Source.method_9213(class_2561.method_30163(Message));

		// Play Error Sound
		class_3222 Target = Source.method_44023();
		assert Target != null;
		Target.method_37908().method_45447(null, Target.method_24515(), class_3417.field_14797, class_3419.field_15250);
	}


	/**
	 * Returns the first loaded world whose registry key id equals Dimension exactly, or null when
	 * none does.
	 */
	public static class_3218 GetWorld(MinecraftServer Server, String Dimension)
	{
		// Find World That Has Matching Name
		for (class_3218 World : Server.method_3738())
		{
			if (Objects.equals(Dimension, World.method_27983().method_29177().toString()))
				return World;
		}

		return null;
	}
}
