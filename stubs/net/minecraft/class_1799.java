// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null);
	private final class_1792 item;
	class_2487 nbt = new class_2487();

	public class_1799(class_1792 item) { this.item = item; }

	public class_1792 method_7909() { return item; }
	public boolean method_7960() { return item == null; }

	public class_2487 method_7911(String key) {
		if (!nbt.method_10545(key)) nbt.method_10566(key, new class_2487());
		return nbt.method_10562(key);
	}

	public class_1799 method_7977(class_2561 name) {
		// Stores plain text; Minecraft stores the name as JSON.
		method_7911("display").method_10582("Name", name.getString());
		return this;
	}
}
