// Stand-in for Minecraft's EntityRenderDispatcher; it records each draw.
package net.minecraft;

import com.github.alexmodguy.alexscaves.client.render.entity.CustomBookEntityRenderer;

import java.util.*;

import org.joml.Matrix4f;

public class class_898 {
	public final Map<class_1299<?>, class_897> renderers = new HashMap<>();
	public final List<Drawn> drawn = new ArrayList<>();
	public boolean shadows = true;

	public record Drawn(class_1297 entity, Matrix4f pose, int light, boolean shadows, boolean sepia) {}

	public class_897 method_3953(class_1297 entity) { return renderers.get(entity.method_5864()); }
	public void method_3948(boolean shadows) { this.shadows = shadows; }

	/**
	 * Records a copy of the top pose, the light level and the flags instead of drawing; the
	 * position, yaw, delta and buffers go unused, unlike Minecraft.
	 */
	public void method_3954(class_1297 entity, double x, double y, double z, float yaw, float delta, class_4587 matrices, class_4597 buffers, int light) {
		boolean sepia = method_3953(entity) instanceof CustomBookEntityRenderer book && book.sepia;
		drawn.add(new Drawn(entity, new Matrix4f(matrices.stack.peek()), light, shadows, sepia));
	}
}
