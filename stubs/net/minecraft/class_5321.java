// Stand-in for Minecraft's RegistryKey, holding its registry.
package net.minecraft;

public class class_5321<T> {
	public final java.util.Map<String, T> entries = new java.util.HashMap<>();
}
