// Stand-in for Minecraft's CommandManager: makes the server's commands and runs a line that a player types.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.server.MinecraftServer;

public class class_2170 {
	public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

	/** As Fabric API does when a server's commands are made, the mods register theirs here. */
	public class_2170(MinecraftServer server) {
		CommandRegistrationCallback.EVENT.fire(listener -> listener.register(dispatcher, server, true));
	}

	public static LiteralArgumentBuilder<class_2168> method_9247(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
		return new RequiredArgumentBuilder<>(name, type);
	}

	/** Runs a command line, given without its slash; what goes wrong is sent to the source as an error. */
	public void execute(class_2168 source, String line) {
		try {
			dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			source.method_9213(class_2561.method_43470(e.getMessage()));
		} catch (Exception e) {
			source.method_9213(class_2561.method_43470("An unexpected error occurred trying to execute that command"));
		}
	}
}
