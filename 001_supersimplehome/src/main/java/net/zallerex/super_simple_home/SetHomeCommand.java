/*
 * Registers "sethome", which needs a block position argument, and stores that position as the
 * calling player's spawn point. The stored point uses the dimension the command runs in and the
 * player's current yaw. The command then echoes the position and dimension back. HomeCommand later
 * reads this stored point.
 */
package net.zallerex.super_simple_home;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2262;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

public final class SetHomeCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // Only the node after "position" is executable, so a bare "sethome" is rejected as
        // incomplete.
        dispatcher.register(class_2170.method_9247("sethome").then(class_2170.method_9244("position", class_2262.method_9698()).executes(SetHomeCommand::SetHome)));
    }

    public static int SetHome(CommandContext<class_2168> context) throws CommandSyntaxException
    {
        class_2168 source = context.getSource();
        class_3222 target = source.method_44023();

        class_2338 location = class_2262.method_48299(context, "position");
        // The dimension comes from where the command runs, not from the position, so the home
        // always belongs to the caller's current world.
        class_5321<class_1937> dimension = source.method_9225().method_27983();
        target.method_26284(dimension, location, target.method_36454(), true, false);
        // Stripping "minecraft:" shortens vanilla names such as "minecraft:overworld" to
        // "overworld".
        context.getSource().method_45068(class_2561.method_43470(String.format("Set Your Home To §F( §6%d %d %d§F ) In [ §9%s§F ]", location.method_10263(), location.method_10264(), location.method_10260(), dimension.method_29177().toString().replace("minecraft:",""))));

        return 1;
    }
}
