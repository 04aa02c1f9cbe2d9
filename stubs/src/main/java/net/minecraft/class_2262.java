// Stand-in for Minecraft's BlockPosArgumentType: three coordinates, each absolute or ~ relative to the player.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Function;

public class class_2262 implements ArgumentType<Function<class_2168, class_2338>> {
	public static class_2262 method_9698() {
		return new class_2262();
	}

	public static class_2338 method_48299(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
		return (class_2338) context.getArgument(name, Function.class).apply(context.getSource());
	}

	/** Parses to what resolves the position against the player running the command. */
	@Override
	public Function<class_2168, class_2338> parse(StringReader reader) throws CommandSyntaxException {
		double[] values = new double[3];
		boolean[] relative = new boolean[3];
		for (int i = 0; i < 3; i++) {
			if (i > 0) {
				if (!reader.canRead() || reader.peek() != ' ') throw new CommandSyntaxException("Expected three coordinates");
				reader.cursor++;
			}
			String word = reader.readWord();
			// This stub parses only absolute and ~ coordinates, not the ^ local form that
			// Minecraft's block position argument also accepts.
			relative[i] = word.startsWith("~");
			String number = relative[i] ? word.substring(1) : word;
			try {
				values[i] = relative[i] && number.isEmpty() ? 0 : Double.parseDouble(number);
			} catch (NumberFormatException e) {
				throw new CommandSyntaxException("Invalid coordinate: " + word);
			}
		}
		return source -> {
			class_3222 player = source.method_44023();
			double[] origin = {player.x, player.y, player.z};
			int[] block = new int[3];
			for (int i = 0; i < 3; i++) block[i] = (int) Math.floor(values[i] + (relative[i] ? origin[i] : 0));
			return new class_2338(block[0], block[1], block[2]);
		};
	}
}
