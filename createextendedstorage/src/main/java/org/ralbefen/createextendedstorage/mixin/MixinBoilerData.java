/*
 * Replaces both of Create's boiler heat limits with integer formulas of their own, cancelling the
 * originals at their head.
 */
package org.ralbefen.createextendedstorage.mixin;

import com.simibubi.create.content.fluids.tank.BoilerData;

import net.minecraft.util.Mth;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BoilerData.class)
public class MixinBoilerData {

    @Shadow public float waterSupply;

    @Inject(method = "getMaxHeatLevelForBoilerSize", at = @At("HEAD"), cancellable = true)
    private void createExtended$getMaxHeatLevelForBoilerSize(int boilerSize, CallbackInfoReturnable<Integer> cir) {
        // One heat level per 4 blocks of boiler, truncated: size 9 allows 2, and sizes below 4
        // allow 0.
        cir.setReturnValue(boilerSize / 4);
    }

    @Inject(method = "getMaxHeatLevelForWaterSupply", at = @At("HEAD"), cancellable = true)
    private void createExtended$getMaxHeatLevelForWaterSupply(CallbackInfoReturnable<Integer> cir) {
        // Takes the int that Mth.m_14167_ gives for waterSupply and divides it by 10, truncating;
        // for example, 45 gives 4.
        cir.setReturnValue(Mth.m_14167_(waterSupply) / 10);
    }
}
