/*
 * Renders a pet through Helper.renderPet with the sepia flag switched on for the duration, but
 * only when the dispatcher's renderer for that entity is a CustomBookEntityRenderer; other
 * renderers are drawn unchanged.
 */
package com.lansavik.pickablepets.compat;

import com.github.alexmodguy.alexscaves.client.render.entity.CustomBookEntityRenderer;
import com.lansavik.pickablepets.utils.Helper;

import net.minecraft.class_1309;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_897;
import net.minecraft.class_898;

public class AlexsCavesHelper {
	public static void setSepia(class_897 renderer, boolean sepia) {
		if(renderer instanceof CustomBookEntityRenderer bookRenderer)
			bookRenderer.setSepiaFlag(sepia);
	}
	
	public static void renderCavePet(class_1309 livingEntity, class_4587 poseStack, class_4597 bufferSource, int light, class_898 dispatcher, float rotation, float size){
		// The flag is set before drawing and cleared right after, so later draws by the same
		// renderer are not tinted.
		setSepia(dispatcher.method_3953(livingEntity), true);
		Helper.renderPet(livingEntity, poseStack, bufferSource, light, dispatcher, rotation, size);
		setSepia(dispatcher.method_3953(livingEntity), false);
	}
}
