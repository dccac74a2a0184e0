// Stand-in for Minecraft's EntityType.
package net.minecraft;

import java.util.*;
import java.util.function.BiFunction;

public record class_1299<T extends class_1297>(class_2960 arch$registryName, BiFunction<class_1299<T>, class_1937, T> factory, float width, float height) {
	private static final Map<String, class_1299<?>> TYPES = new HashMap<>();

	public class_1299 {
		// Each new type registers itself; Minecraft uses its registry.
		TYPES.put(arch$registryName.toString(), this);
	}

	public static Optional<class_1299<?>> method_5898(String id) { return Optional.ofNullable(TYPES.get(id)); }
	public static class_2960 method_5890(class_1299<?> type) { return type.arch$registryName; }
	public T method_5883(class_1937 level) { return factory.apply(this, level); }
}
