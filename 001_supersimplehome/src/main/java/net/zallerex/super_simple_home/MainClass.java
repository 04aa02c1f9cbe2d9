/*
 * Mod entry point that prints a load line and hooks both command classes into every command
 * registration event, adding /sethome and /home whenever a dispatcher is built.
 */
package net.zallerex.super_simple_home;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MainClass implements ModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("super_simple_home");

	@Override
	public void onInitialize() {
		System.out.println("SampleWorks.SuperSimpleHome v1.0.3 Loaded.");

		// Registry access and environment are ignored, so the commands register in every
		// environment.
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> SetHomeCommand.register(dispatcher));
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> HomeCommand.register(dispatcher));
	}
}
