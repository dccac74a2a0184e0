/*
 * Exposes setters for the speedOld and position fields of class_8080, which PetInfo zeroes on its
 * render snapshots.
 */
package com.lansavik.pickablepets.mixins;

import net.minecraft.class_8080;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_8080.class)
public interface WalkAnimationStateAccessor {
	@Accessor("speedOld")
	void setSpeedOld(float f);

	@Accessor("position")
	void setPosition(float f);
}
