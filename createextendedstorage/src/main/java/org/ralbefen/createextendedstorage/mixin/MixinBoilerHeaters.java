/*
 * Makes a blaze burner with a custom tier report a configured heat level to a boiler. Tier 2 uses
 * the cosmic setting, 15 by default, and tier 1 uses the ultra setting, 5 by default.
 */
package org.ralbefen.createextendedstorage.mixin;

import com.simibubi.create.content.fluids.tank.BoilerHeaters;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.ralbefen.createextendedstorage.CreateExtendedConfig;
import org.ralbefen.createextendedstorage.content.IExtendedBlazeBurner;

@Mixin(BoilerHeaters.class)
public class MixinBoilerHeaters {

    // Custom-tier burners supply the configured heat level; others fall through to the default
    @Inject(method = "blazeBurner", at = @At("HEAD"), cancellable = true)
    private static void createExtended$blazeBurner(Level level, BlockPos pos, BlockState state, CallbackInfoReturnable<Integer> cir) {
        // instanceof is false for null, so a position with no block entity also falls through. So
        // do tier 0 and any tier above 2 read from saved data.
        BlockEntity be = level.m_7702_(pos);
        if (be instanceof IExtendedBlazeBurner ext) {
            int tier = ext.createextendedstorage$getCustomHeatTier();
            if (tier == 2) {
                cir.setReturnValue(CreateExtendedConfig.COSMIC_BOILER_HEAT_LEVEL.get());
                return;
            } else if (tier == 1) {
                cir.setReturnValue(CreateExtendedConfig.ULTRA_BOILER_HEAT_LEVEL.get());
                return;
            }
        }
    }

}
