// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.*;

public class class_1661 {
	public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));

	/**
	 * Checks the 36 main slots only, whereas Minecraft also searches armor and offhand.
	 */
	public boolean method_7379(class_1799 stack) {
		return field_7547.stream().anyMatch(held -> !held.method_7960() && held.method_7909() == stack.method_7909() && held.nbt.equals(stack.nbt));
	}
}
