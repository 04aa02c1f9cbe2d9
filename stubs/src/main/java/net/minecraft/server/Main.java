// Stand-in for the host's start: calls each mod's "main" entrypoint as Fabric Loader does, starts the server,
// joins one player and reads what the player does from standard input.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2168;
import net.minecraft.class_3222;

public class Main {
	public static void main(String[] args) throws Exception {
		for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				JsonObject entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
				// This stub takes only plain class-name strings; Fabric Loader's entrypoint
				// entries may also be objects with a value and an adapter.
				if (entrypoints != null && entrypoints.has("main"))
					for (JsonElement entrypoint : entrypoints.getAsJsonArray("main"))
						((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
			}
		}
		MinecraftServer server = new MinecraftServer();
		class_3222 player = server.join(args.length > 0 ? args[0] : "Player");

		// "/<command line>", "tp <world id> <x> <y> <z> [<yaw> <pitch>]" or "suggest <partial command line>".
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = input.readLine()) != null; ) {
			if (line.startsWith("/")) {
				server.commands.execute(new class_2168(server, player), line.substring(1));
			} else if (line.startsWith("suggest ")) {
				String partial = line.substring("suggest ".length()).replaceFirst("^/", "");
				System.out.println("Suggestions: " + server.commands.dispatcher.complete(partial, new class_2168(server, player)));
			} else if (line.startsWith("tp ")) {
				String[] words = line.split(" ");
				boolean facing = words.length > 6;
				player.method_14251(server.world(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
					facing ? Float.parseFloat(words[5]) : player.method_36454(), facing ? Float.parseFloat(words[6]) : player.method_36455());
			} else if (!line.isBlank()) {
				System.out.println("Unknown input: " + line);
			}
		}
	}
}
