/*
 * Holds the saved homes and the default home name, and reads and writes them as one JSON file
 * through Gson. Load makes the folder if needed and writes a default file when none exists, then
 * parses the file back, so a returned config is always the parsed file rather than the fresh
 * object.
 */
package net.zallerex.super_simple_home;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import oshi.util.FileUtil;

public class Config
{
	public static File ConfigFile = new File("./config/SampleWorks.SuperSimpleHome.json");
	public static File ConfigFolder = new File(ConfigFile.getParent());
	public static Gson Json = new Gson();

	public String DefaultName = "Default";
	/**
	 * Keyed by player UUID string, then by home name.
	 */
	public Map<String, Map<String, HomePoint>> HomePoints = new HashMap<>();

	public static Config Load()
	{
		// Make The Config Folder If It Doesn't Exist
		if (!ConfigFolder.exists())
		{
			if (!ConfigFolder.mkdirs())
			{
				MainClass.LOGGER.error("Couldn't Make Config Folder!");
				System.exit(1);
			}
		}

		Config Result = new Config();
		if (!ConfigFile.exists())
		{
			if (!Result.Save())
			{
				// A failed first save gives null instead of a config.
				return null;
			}
		}

		String RawJson = FileUtil.getStringFromFile(ConfigFile.getPath());
		Result = Json.fromJson(RawJson, Config.class);
		return Result;
	}

	public Boolean Save()
	{
		String RawJson = Json.toJson(this);

		try (FileWriter Writer = new FileWriter(ConfigFile.getPath()))
		{
			ConfigFile.createNewFile();
			Writer.write(RawJson);
			Writer.close();
		}
		catch (IOException e)
		{
			return false;
		}

		return true;
	}
}
