/*
 * Registers a no-argument "home" command that reads the calling player's stored spawn dimension
 * and position, finds that world on the server and teleports the player there, then reports the
 * coordinates and dimension. The stored point is the one SetHomeCommand writes, and each missing
 * piece (position or world) stops the command with an error message.
 */
package net.zallerex.super_simple_home;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

public final class HomeCommand {
    /**
     * Only the bare literal gets an executes handler, so the command takes no arguments.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("home").executes(HomeCommand::Home));
    }

    public static int Home(CommandContext<class_2168> context) throws CommandSyntaxException
    {
        class_2168 source = context.getSource();
        class_3222 target = source.method_44023();

        class_5321<class_1937> spawnDimension = target.method_26281();
        class_2338 spawnPos = target.method_26280();
        // Null means nothing is stored; returning 0 marks the command as failed.
        if (spawnPos == null)
        {
            source.method_9213(class_2561.method_43470("You Don't Have A Home Set!"));
            return 0;
        }

        // The lookup returns null when that dimension's world isn't loaded on this server.
        class_3218 world = source.method_9211().method_3847(spawnDimension);
        if (world == null)
        {
            source.method_9213(class_2561.method_43470("Your Home's World Isn't Loaded."));
            return 0;
        }
        // Block coordinates pass as whole numbers, so a home at 10 64 -5 lands exactly at 10.0,
        // 64.0, -5.0; yaw is kept and pitch is reset to 0.
        target.method_14251(world, spawnPos.method_10263(), spawnPos.method_10264(), spawnPos.method_10260(), target.method_36454(), 0);

        // § codes set chat colours; stripping "minecraft:" turns "minecraft:the_nether" into
        // "the_nether", while other namespaces keep their prefix.
        context.getSource().method_45068(class_2561.method_43470(
            String.format("§ATeleported To Your Home §F( §6%d %d %d§F ) In [ §9%s§F ]",
                spawnPos.method_10263(),
                spawnPos.method_10264(),
                spawnPos.method_10260(),
                world.method_27983().method_29177().toString().replace("minecraft:", "")
            )));

        return 1;
    }
}
