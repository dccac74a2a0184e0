// Stand-in for Minecraft's server, with its one level.
package net.minecraft.server;

public record MinecraftServer(net.minecraft.class_1937 method_30002) {}
