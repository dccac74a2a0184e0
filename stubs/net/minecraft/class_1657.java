// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
	private static final class_1299<class_1657> TYPE = new class_1299<>(new class_2960("minecraft", "player"), null, 0.6f, 1.8f);
	private final String name;
	protected class_1661 inventory = new class_1661();
	public int field_7520;
	public boolean creative;
	public class_2561 actionBar;

	public class_1657(class_1937 level, String name) {
		super(TYPE, level);
		this.name = name;
	}

	public class_1661 method_31548() { return inventory; }
	public boolean method_7337() { return creative; }
	public void method_7316(int levels) { field_7520 = Math.max(0, field_7520 + levels); }
	public void method_7353(class_2561 message, boolean overlay) { if (overlay) actionBar = message; }
	@Override public class_2561 method_5476() { return class_2561.method_43470(name); }

	/**
	 * Fills only the first empty slot; Minecraft also merges into matching stacks.
	 */
	public boolean method_7270(class_1799 stack) {
		int slot = inventory.field_7547.indexOf(class_1799.field_8037);
		if (slot >= 0) inventory.field_7547.set(slot, stack);
		return slot >= 0;
	}
}
