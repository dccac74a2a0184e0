// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.*;

public class class_2487 implements class_2520 {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	private <T> T get(String key, Class<T> type, T missing) { return type.isInstance(tags.get(key)) ? type.cast(tags.get(key)) : missing; }

	public boolean method_10545(String key) { return tags.containsKey(key); }
	public class_2520 method_10566(String key, class_2520 tag) { return (class_2520) tags.put(key, tag); }
	public class_2487 method_10562(String key) { return get(key, class_2487.class, new class_2487()); }
	/**
	 * Ignores the type argument; Minecraft gives an empty list when elements differ in type.
	 */
	public class_2499 method_10554(String key, int type) { return get(key, class_2499.class, new class_2499()); }
	public void method_10582(String key, String value) { tags.put(key, value); }
	public String method_10558(String key) { return get(key, String.class, ""); }
	public void method_10569(String key, int value) { tags.put(key, value); }
	public int method_10550(String key) { return get(key, Integer.class, 0); }
	public void method_10556(String key, boolean value) { tags.put(key, value); }
	public boolean method_10577(String key) { return get(key, Boolean.class, false); }
	/**
	 * Keeps the UUID object; Minecraft stores an int array.
	 */
	public void method_25927(String key, UUID value) { tags.put(key, value); }
	public UUID method_25926(String key) { return get(key, UUID.class, null); }
	public boolean method_25928(String key) { return tags.get(key) instanceof UUID; }
	@Override public boolean equals(Object other) { return other instanceof class_2487 tag && tags.equals(tag.tags); }
	@Override public String toString() { return tags.toString(); }
}
