// Stand-in for Fabric API's CommandRegistrationCallback: fired with the dispatcher when a server's commands are made.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2168;
import net.minecraft.server.MinecraftServer;

@FunctionalInterface
public interface CommandRegistrationCallback {
	Event<CommandRegistrationCallback> EVENT = new Event<>();

	void register(CommandDispatcher<class_2168> dispatcher, MinecraftServer registryAccess, boolean dedicated);
}
