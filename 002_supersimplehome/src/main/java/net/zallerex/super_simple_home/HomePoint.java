package net.zallerex.super_simple_home;

import java.util.HashMap;

import net.minecraft.class_2338;

/**
 * One saved spot: dimension id string, block position, and facing.
 */
public class HomePoint
{
	public String Dimension;
	public class_2338 Location;
	public float Pitch, Yaw;

	public HomePoint(String Dimension, class_2338 Location, float Pitch, float Yaw)
	{
		this.Dimension = Dimension;
		this.Location = Location;
		this.Pitch = Pitch;
		this.Yaw = Yaw;
	}


	/**
	 * Creates the owner's map on first use and overwrites any home already under HomeName.
	 * Nothing is saved here.
	 */
	public static void Set(String PlayerUuid, String HomeName, String Dimension, class_2338 Location, float Pitch, float Yaw)
	{
		// Add Player
		if (!MainClass.LoadedConfig.HomePoints.containsKey(PlayerUuid))
			MainClass.LoadedConfig.HomePoints.put(PlayerUuid, new HashMap<>());

		// Add Home Point
		MainClass.LoadedConfig.HomePoints.get(PlayerUuid).put(HomeName,
			new HomePoint(Dimension, Location, Pitch, Yaw));
	}
}
