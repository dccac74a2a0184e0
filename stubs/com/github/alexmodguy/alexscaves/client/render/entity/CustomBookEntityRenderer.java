// Stand-in for Alex's Caves' CustomBookEntityRenderer.
package com.github.alexmodguy.alexscaves.client.render.entity;

import net.minecraft.class_897;

public class CustomBookEntityRenderer extends class_897 {
	public boolean sepia;

	public void setSepiaFlag(boolean sepia) { this.sepia = sepia; }
}
