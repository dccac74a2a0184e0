/*
 * Declares the pet_item entry in a deferred register under the mod's id; its supplier only runs,
 * and PET_ITEM only gets a value, once PickablePets.init calls ITEMS.register().
 */
package com.lansavik.pickablepets;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1792;
import net.minecraft.class_7924;

public class PPRegistry {
	public static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create(PickablePets.MOD_ID, class_7924.field_41197);

	public static final RegistrySupplier<class_1792> PET_ITEM = ITEMS.register("pet_item", () -> new class_1792(new class_1792.class_1793()));
}
