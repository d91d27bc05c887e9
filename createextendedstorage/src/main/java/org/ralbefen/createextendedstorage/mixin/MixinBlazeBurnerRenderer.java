/*
 * Swaps the blaze model and flame sprite in Create's blaze burner renderer for burners with a
 * custom tier. The static methods that choose the model and the flame get no block entity. So the
 * head of renderSafe stores the tier in a static field, its tail resets the field to 0, and
 * getBlazeModel and renderShared read it in between. Tier 1 picks the ultra assets and tier 2 the
 * omega ones. Tier 0 or any other value leaves Create's choice in place.
 */
package org.ralbefen.createextendedstorage.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.AllSpriteShifts;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;
import com.simibubi.create.content.processing.burner.BlazeBurnerRenderer;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.createmod.catnip.render.SpriteShiftEntry;
import net.minecraft.client.renderer.MultiBufferSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.ralbefen.createextendedstorage.client.ModPartialModels;
import org.ralbefen.createextendedstorage.client.ModSpriteShifts;
import org.ralbefen.createextendedstorage.content.IExtendedBlazeBurner;

@Mixin(BlazeBurnerRenderer.class)
public class MixinBlazeBurnerRenderer {

    // Tier of the burner currently being rendered, read by the static render helpers
    @Unique
    private static int createextendedstorage$currentTier = 0;

    @Inject(method = "renderSafe", at = @At("HEAD"))
    private void createextendedstorage$captureCustomTier(
            BlazeBurnerBlockEntity be, float partialTicks, PoseStack ms,
            MultiBufferSource bufferSource, int light, int overlay, CallbackInfo ci
    ) {
        // Resetting first means a block entity that lacks the interface renders with Create's
        // assets.
        createextendedstorage$currentTier = 0;

        if (be instanceof IExtendedBlazeBurner ext) {
            createextendedstorage$currentTier = ext.createextendedstorage$getCustomHeatTier();
        }
    }

    @Inject(method = "renderSafe", at = @At("TAIL"))
    private void createextendedstorage$clearCustomTier(
            BlazeBurnerBlockEntity be, float partialTicks, PoseStack ms,
            MultiBufferSource bufferSource, int light, int overlay, CallbackInfo ci
    ) {
        // Clearing here keeps any call to the static helpers from outside renderSafe on Create's
        // defaults.
        createextendedstorage$currentTier = 0;
    }

    @Inject(method = "getBlazeModel", at = @At("HEAD"), cancellable = true)
    private static void createextendedstorage$getCustomBlazeModel(
            BlazeBurnerBlock.HeatLevel heatLevel, boolean blockAbove,
            CallbackInfoReturnable<PartialModel> cir
    ) {
        // blockAbove picks the active variant; for example, tier 2 with a block above gives
        // BLAZE_OMEGA_ACTIVE.
        if (createextendedstorage$currentTier > 0) {
            if (createextendedstorage$currentTier == 1) {
                cir.setReturnValue(blockAbove ? ModPartialModels.BLAZE_ULTRA_ACTIVE : ModPartialModels.BLAZE_ULTRA);
            } else if (createextendedstorage$currentTier == 2) {
                cir.setReturnValue(blockAbove ? ModPartialModels.BLAZE_OMEGA_ACTIVE : ModPartialModels.BLAZE_OMEGA);
            }
        }
    }

    @Redirect(method = "renderShared",
            at = @At(value = "FIELD", target = "Lcom/simibubi/create/AllSpriteShifts;SUPER_BURNER_FLAME:Lnet/createmod/catnip/render/SpriteShiftEntry;"))
    private static SpriteShiftEntry createextendedstorage$redirectSuperBurnerFlame() {
        // Replaces every read of SUPER_BURNER_FLAME inside renderShared, so the chosen flame
        // applies wherever that method used Create's super flame.
        if (createextendedstorage$currentTier > 0) {

            if (createextendedstorage$currentTier == 1) {
                return ModSpriteShifts.ULTRA_FLAME;
            } else if (createextendedstorage$currentTier == 2) {
                return ModSpriteShifts.OMEGA_FLAME;
            }
        }

        // Tier 0 and unknown tiers get Create's own super burner flame.
        return AllSpriteShifts.SUPER_BURNER_FLAME;
    }
}
