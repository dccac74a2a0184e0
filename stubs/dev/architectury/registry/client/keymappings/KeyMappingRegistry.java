// Stand-in for Architectury's KeyMappingRegistry.
package dev.architectury.registry.client.keymappings;

public class KeyMappingRegistry {
	public static void register(net.minecraft.class_304 mapping) {}
}
