/*
 * Static item-to-renderer map: the client start fills it for the pet item, and a lookup for an
 * item with no renderer gives null.
 */
package com.lansavik.pickablepets.client;

import java.util.*;

import net.minecraft.*;

public class ItemRendererRegistry {
	private static final Map<class_1792, DynamicItemRenderer> RENDERERS = new HashMap<>();

	public static void register(class_1792 item, DynamicItemRenderer renderer) {
		// A second registration for the same item replaces the first.
		RENDERERS.put(item, renderer);
	}

	public static DynamicItemRenderer getRenderer(class_1792 item) {
		return RENDERERS.get(item);
	}

	public interface DynamicItemRenderer {
		void render(class_1799 stack, class_811 transformType, class_4587 matrixStack, class_4597 buffer, int packedLight);
	}
}
