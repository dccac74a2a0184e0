/*
 * Draws the pet stored in an item stack as the item's model. It looks up the cached render entity
 * for the stack and passes it to the shared pet renderer. On Forge, when Alex's Caves was found,
 * entities whose type name contains alexscaves are routed through AlexsCavesHelper instead.
 */
package com.lansavik.pickablepets.items;

import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.client.ItemRendererRegistry;
import com.lansavik.pickablepets.compat.AlexsCavesHelper;
import com.lansavik.pickablepets.utils.CachedPets;
import com.lansavik.pickablepets.utils.Helper;

import dev.architectury.platform.Platform;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;
import net.minecraft.class_898;

public class PetItemRenderer implements ItemRendererRegistry.DynamicItemRenderer {
	private class_898 dispatcher;

	@Override
	public void render(class_1799 stack, class_811 transformType, class_4587 matrixStack, class_4597 buffer, int packedLight) {
		// The dispatcher is fetched on the first render and reused after that.
		if(dispatcher == null)
			dispatcher = class_310.method_1551().method_1561();

		class_1309 livingEntity = CachedPets.getItemRender(stack);
		// A stack with no cached entity draws nothing.
		if (livingEntity != null) {
			if (Platform.isForge() && PickablePets.FoundAlexCaves && livingEntity.method_5864().arch$registryName().toString().contains("alexscaves")) {
				// Rotation 0 and target size 0.85 match the plain path below, and the return keeps
				// the pet from being drawn twice.
				AlexsCavesHelper.renderCavePet(livingEntity, matrixStack, buffer, packedLight, dispatcher, 0f, 0.85f);
				return;
			}
			Helper.renderPet(livingEntity, matrixStack, buffer, packedLight, dispatcher, 0f, 0.85f);
		}
	}
}
