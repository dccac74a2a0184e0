// Stand-in for Architectury's GameInstance.
package dev.architectury.utils;

public class GameInstance {
	public static net.minecraft.server.MinecraftServer getServer() { return net.minecraft.class_310.method_1551().server; }
}
