/*
 * Mixin into Create's HeatCondition that maps the extra names "ultra" and "cosmic" to SUPERHEATED
 * when deserializing. It also lets a superheated condition accept a SEETHING blaze burner.
 */
package org.ralbefen.createextendedstorage.mixin;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.simibubi.create.content.processing.recipe.HeatCondition;

import net.createmod.catnip.lang.Lang;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(HeatCondition.class)
public class MixinHeatCondition {
    @Inject(method = "deserialize", at = @At("RETURN"), cancellable = true)
    private static void createextendedstorage$deserializeCustom(String name, CallbackInfoReturnable<HeatCondition> cir) {
        // This runs at RETURN, so it overrides whatever the original method produced for these two
        // names.
        if (name.equals("ultra") || name.equals("cosmic")) {
            cir.setReturnValue(HeatCondition.SUPERHEATED);
        }
    }

    @Inject(method = "testBlazeBurner", at = @At("HEAD"), cancellable = true)
    private void createextendedstorage$testCustomHeat(BlazeBurnerBlock.HeatLevel heatLevelIn, CallbackInfoReturnable<Boolean> cir) {
        HeatCondition self = (HeatCondition) (Object) this;
        // The constant name is turned into its id form so it can be compared with "superheated".
        String serialized = Lang.asId(self.name());
        
        // Only this pair returns early. Every other case leaves the return value unset, so the
        // original check runs.
        if (serialized.equals("superheated") && heatLevelIn == BlazeBurnerBlock.HeatLevel.SEETHING) {
            cir.setReturnValue(true);
        }
    }
}
