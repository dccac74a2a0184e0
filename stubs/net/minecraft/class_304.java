// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

public class class_304 {
	private int presses;

	/**
	 * The arguments are ignored here; Minecraft's keeps the name, key code and category.
	 */
	public class_304(String name, int code, String category) {}

	public void press() { presses++; }

	public boolean method_1436() {
		if (presses == 0) return false;
		presses--;
		return true;
	}
}
