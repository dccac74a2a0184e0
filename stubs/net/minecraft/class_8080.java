// Stand-in for Minecraft's LimbAnimator.
package net.minecraft;

public class class_8080 {
	private float field_42109, field_42111;
}
