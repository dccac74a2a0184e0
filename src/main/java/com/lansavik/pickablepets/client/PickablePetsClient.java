/*
 * Starts the client side: it registers the pet item's renderer, the PetInfoPacket receiver and
 * PICKUP_KEY, then hooks each client post-tick to send a PickupPacket for field_1692 on each true
 * method_1436 and to pass every pet item in field_1724's field_7547 to Helper.convertOldPet.
 * PET_ITEM.get() must already hold the item, so PickablePets.init must run first.
 */
package com.lansavik.pickablepets.client;

import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.items.PetItemRenderer;
import com.lansavik.pickablepets.network.*;
import com.lansavik.pickablepets.utils.Helper;

import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;

import net.minecraft.*;

public class PickablePetsClient {
	// Key code 80 is P.
	public static final class_304 PICKUP_KEY = new class_304("key.pickablepets.pickup", 80, "key.categories.misc");

	// The client start, which the Fabric and Forge client entry classes call once.
	public static void init() {
		ItemRendererRegistry.register(PPRegistry.PET_ITEM.get(), new PetItemRenderer());
		PetInfoPacket.Client.register();
		KeyMappingRegistry.register(PICKUP_KEY);

		ClientTickEvent.CLIENT_POST.register(minecraft -> {
			// With field_1692 null the loop still runs but sends nothing.
			while (PICKUP_KEY.method_1436())
				if (minecraft.field_1692 != null)
					PickupPacket.sendToServer(minecraft.field_1692.method_5667());

			if (minecraft.field_1724 != null)
				for (class_1799 stack : minecraft.field_1724.method_31548().field_7547)
					if (stack.method_7909() == PPRegistry.PET_ITEM.get())
						Helper.convertOldPet(stack);
		});
	}
}
