/*
 * Hooks the start of every living entity's removal. On the server only, an entity removed with
 * reason field_26998 is marked dead in CachedPets, and the change is pushed to players.
 */
package com.lansavik.pickablepets.mixins;

import com.lansavik.pickablepets.utils.CachedPets;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 {
	public LivingEntityMixin(class_1299<?> type, class_1937 level) {
		super(type, level);
	}

	@Inject(method = "remove" , at = @At("HEAD"))
	private void removeImpl(class_1297.class_5529 removalReason, CallbackInfo ci) {
		// Helper.Pickup removes with field_26999 instead, so picking a pet up never marks it dead.
		if (!method_37908().field_9236 && removalReason == class_1297.class_5529.field_26998) {
			CachedPets.killPet(this.method_5667());
			CachedPets.sendPetsToPlayers(this.method_37908(), this.method_5667());
		}
	}
}
