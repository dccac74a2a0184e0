// Stand-in for Architectury's Platform, read from system properties.
package dev.architectury.platform;

import java.nio.file.Path;
import java.util.List;

public class Platform {
	public static boolean isForge() { return Boolean.getBoolean("platform.forge"); }
	public static boolean isModLoaded(String id) { return List.of(System.getProperty("platform.mods", "").split(",")).contains(id); }
	/**
	 * A property, not the loader, sets it.
	 */
	public static Path getConfigFolder() { return Path.of(System.getProperty("platform.config", ".")); }
}
