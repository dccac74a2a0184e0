// Stand-in for Minecraft's AttributeContainer.
package net.minecraft;

public class class_5131 {
	private class_2499 attributes = new class_2499();

	public class_2499 method_26855() { return attributes; }
	/**
	 * Keeps the given list as is, where Minecraft parses it into attributes.
	 */
	public void method_26850(class_2499 list) { attributes = list; }
}
