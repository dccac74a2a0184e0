// Stand-in for Minecraft's World, client or server side.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1937 {
	public final boolean field_9236;
	final List<class_1297> entities = new ArrayList<>();

	public class_1937(boolean isClient) { field_9236 = isClient; }

	public boolean method_8649(class_1297 entity) { return entities.add(entity); }
	public class_3695 method_16107() { return () -> {}; }
	public List<? extends class_1657> method_18456() { return method_8390(class_1657.class, null, player -> true); }
	public class_1657 method_18470(UUID uuid) { return method_18456().stream().filter(p -> p.method_5667().equals(uuid)).findAny().orElse(null); }

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		// A null box matches every entity; Minecraft needs a box.
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> (box == null || e.method_5829().method_994(box)) && predicate.test(e)).toList();
	}
}
