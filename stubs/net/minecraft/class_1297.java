// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
	private final class_1299<?> type;
	private final class_1937 level;
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private boolean removed;
	public float field_5982, field_6004;
	public double field_6014, field_5969;

	public class_1297(class_1299<?> type, class_1937 level) {
		this.type = type;
		this.level = level;
	}

	public enum class_5529 { field_26998, field_26999 }

	public class_1299<?> method_5864() { return type; }
	public class_1937 method_37908() { return level; }
	public UUID method_5667() { return uuid; }
	public void method_5826(UUID uuid) { this.uuid = uuid; }
	/**
	 * Ignores the angle; Minecraft stores it.
	 */
	public void method_36456(float yaw) {}
	public void method_36457(float pitch) {}
	public float method_17682() { return type.height(); }
	public boolean method_5805() { return !removed; }
	/**
	 * Plays no sound, where Minecraft plays one.
	 */
	public void method_5783(class_3414 sound, float volume, float pitch) {}
	/**
	 * Always false, where Minecraft reports whether a custom name is set.
	 */
	public boolean method_16914() { return false; }
	public class_2561 method_5476() { return class_2561.method_43471("entity." + type.arch$registryName().toString().replace(':', '.')); }
	public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public class_238 method_5829() { return new class_238(x - type.width() / 2, y, z - type.width() / 2, x + type.width() / 2, y + type.height(), z + type.width() / 2); }
	public float method_5739(class_1297 o) { return (float) Math.hypot(Math.hypot(x - o.x, y - o.y), z - o.z); }
	public void method_5878(class_1297 other) { method_5651(other.method_5647(new class_2487())); }
	@Override public String toString() { return type.arch$registryName() + " " + uuid; }

	public void method_5650(class_5529 reason) {
		removed = true;
		level.entities.remove(this);
	}

	public class_2487 method_5647(class_2487 tag) {
		tag.method_25927("UUID", uuid);
		return tag;
	}

	public void method_5651(class_2487 tag) { uuid = tag.method_25926("UUID"); }
}
