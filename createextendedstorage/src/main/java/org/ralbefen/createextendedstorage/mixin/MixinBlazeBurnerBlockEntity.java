/*
 * Adds a custom heat tier to Create's blaze burner block entity: 1 after a luxury blaze cake, 2
 * after a miniature galaxy. Fuel insertion accepts these items as special fuel, with a burn time
 * taken from the config. The tier is saved with the entity's data, and each tick drops it once the
 * fuel is no longer special. The basin recipe, boiler heater and renderer mixins read the tier
 * through IExtendedBlazeBurner.
 */
package org.ralbefen.createextendedstorage.mixin;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.ralbefen.createextendedstorage.CreateExtendedConfig;
import org.ralbefen.createextendedstorage.content.IExtendedBlazeBurner;
import org.ralbefen.createextendedstorage.item.ModItems;

@Mixin(BlazeBurnerBlockEntity.class)
public abstract class MixinBlazeBurnerBlockEntity extends SmartBlockEntity implements IExtendedBlazeBurner {

    @Shadow protected int remainingBurnTime;
    @Shadow protected BlazeBurnerBlockEntity.FuelType activeFuel;
    @Shadow public abstract void spawnParticleBurst(boolean keepalive);
    @Shadow protected abstract void playSound();
    @Shadow public abstract void updateBlockState();
    @Shadow public abstract BlazeBurnerBlock.HeatLevel getHeatLevelFromBlock();

    /**
     * 0 means no custom fuel; tryUpdateFuel only ever sets 1 or 2, while read copies whatever the
     * tag holds.
     */
    @Unique private int createextendedstorage$customHeatTier = 0;

    public MixinBlazeBurnerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public void createextendedstorage$setCustomHeatTier(int tier) {
        this.createextendedstorage$customHeatTier = tier;
    }

    @Override
    public int createextendedstorage$getCustomHeatTier() {
        return this.createextendedstorage$customHeatTier;
    }

    @Inject(method = "write", at = @At("TAIL"))
    private void createextendedstorage$writeCustomTier(CompoundTag compound, boolean clientPacket, CallbackInfo ci) {
        // Tier 0 is left out of the tag, so read relies on a missing key coming back as 0.
        if (this.createextendedstorage$customHeatTier > 0) {
            compound.m_128405_("CustomHeatTier", this.createextendedstorage$customHeatTier);
        }
    }

    @Inject(method = "read", at = @At("TAIL"))
    private void createextendedstorage$readCustomTier(CompoundTag compound, boolean clientPacket, CallbackInfo ci) {
        // clientPacket is not checked, so the tier is read back from saved data and client packets
        // alike.
        this.createextendedstorage$customHeatTier = compound.m_128451_("CustomHeatTier");
    }

    // Drop the custom tier once the burner's special fuel has burnt out
    @Inject(method = "tick", at = @At("HEAD"))
    private void createextendedstorage$tickCustomTier(CallbackInfo ci) {
        // Running at HEAD, this sees the fuel state the previous tick left behind. Any path that
        // moves activeFuel off SPECIAL clears the tier here on the next tick.
        if (this.createextendedstorage$customHeatTier > 0
                && this.activeFuel != BlazeBurnerBlockEntity.FuelType.SPECIAL) {
            this.createextendedstorage$customHeatTier = 0;
            notifyUpdate();
        }
    }

    @Inject(method = "tryUpdateFuel", at = @At("HEAD"), cancellable = true)
    private void createextendedstorage$tryUpdateCustomFuel(ItemStack itemStack, boolean forceOverflow, boolean simulate,
                                                           CallbackInfoReturnable<Boolean> cir) {

        boolean isUltra = itemStack.m_41720_() == ModItems.LUXURY_BLAZE_CAKE.get();
        boolean isCosmic = itemStack.m_41720_() == ModItems.MINIATURE_GALAXY.get();

        // Any other item returns without a value, so Create's own fuel handling runs.
        if (!isUltra && !isCosmic) return;

        int newTier = isUltra ? 1 : 2;

        // Only accept fuel that raises the current custom tier
        if (newTier <= this.createextendedstorage$customHeatTier) {
            // Example: at tier 1 a second cake is rejected but a galaxy is taken; at tier 2 both
            // are rejected.
            cir.setReturnValue(false);
            return;
        }

        // Simulation answers only after the tier test, so it matches a real insertion, and it
        // changes nothing.
        if (simulate) {
            cir.setReturnValue(true);
            return;
        }

        // Replaces any remaining burn time instead of adding to it, using the config value at this
        // moment.
        this.activeFuel = BlazeBurnerBlockEntity.FuelType.SPECIAL;
        this.remainingBurnTime = isUltra ? CreateExtendedConfig.LUXURY_BLAZE_CAKE_BURN_TIME.get()
                : CreateExtendedConfig.MINIATURE_GALAXY_BURN_TIME.get();
        this.createextendedstorage$customHeatTier = newTier;

        this.m_6596_();

        // When f_58857_.f_46443_ is set, only particles are spawned; no sound, block state update
        // or sync follows.
        if (this.f_58857_.f_46443_) {
            this.spawnParticleBurst(true);
            cir.setReturnValue(true);
            return;
        }

        // prev is taken before updateBlockState, so the extra sound plays only when the block's
        // heat level actually changed.
        BlazeBurnerBlock.HeatLevel prev = getHeatLevelFromBlock();
        playSound();
        updateBlockState();
        notifyUpdate();

        if (prev != getHeatLevelFromBlock()) {
            this.f_58857_.m_5594_(null, this.f_58858_, SoundEvents.f_11701_, SoundSource.BLOCKS,
                    0.125F + this.f_58857_.f_46441_.m_188501_() * 0.125F, 1.15F - this.f_58857_.f_46441_.m_188501_() * 0.25F);
        }

        cir.setReturnValue(true);
    }

    @Inject(method = "getHeatLevelForRender", at = @At("HEAD"), cancellable = true)
    private void createextendedstorage$getExtendedHeatLevel(CallbackInfoReturnable<BlazeBurnerBlock.HeatLevel> cir) {
        // A tiered burner whose block shows seething or higher renders as seething; every other
        // case falls through to Create's method.
        if (this.createextendedstorage$customHeatTier > 0) {
            if (this.getHeatLevelFromBlock().isAtLeast(BlazeBurnerBlock.HeatLevel.SEETHING)) {
                cir.setReturnValue(BlazeBurnerBlock.HeatLevel.SEETHING);
            }
        }
    }
}
