// Stand-in for Minecraft's MinecraftClient; its player is the integrated server's.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	private final class_898 dispatcher = new class_898();
	public net.minecraft.server.MinecraftServer server;
	public class_1657 field_1724;
	public class_1297 field_1692;

	public static class_310 method_1551() { return INSTANCE; }
	public class_898 method_1561() { return dispatcher; }
}
