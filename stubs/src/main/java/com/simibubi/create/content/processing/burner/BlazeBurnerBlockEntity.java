// Stand-in for Create's BlazeBurnerBlockEntity: fuel, ticks, HEAT_LEVEL, save
package com.simibubi.create.content.processing.burner;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock.HeatLevel;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class BlazeBurnerBlockEntity extends SmartBlockEntity {
    public enum FuelType { NONE, NORMAL, SPECIAL }

    protected int remainingBurnTime;
    protected FuelType activeFuel = FuelType.NONE;

    public BlazeBurnerBlockEntity(BlockPos pos) { super(null, pos, new BlockState().with(BlazeBurnerBlock.HEAT_LEVEL, HeatLevel.SMOULDERING)); }

    // Create's own fuels are not stood in for
    public boolean tryUpdateFuel(ItemStack itemStack, boolean forceOverflow, boolean simulate) { return false; }

    // A special fuel burnt out falls back to normal fuel for a while, then to none
    public void tick() {
        if (remainingBurnTime > 0 && --remainingBurnTime == 0) {
            if (activeFuel == FuelType.SPECIAL) remainingBurnTime = 100;
            activeFuel = remainingBurnTime > 0 ? FuelType.NORMAL : FuelType.NONE;
            updateBlockState();
        }
    }

    public void updateBlockState() {
        // Normal fuel gives SMOULDERING here; Create's gives KINDLED, or FADING when low.
        HeatLevel heat = activeFuel == FuelType.SPECIAL ? HeatLevel.SEETHING : HeatLevel.SMOULDERING;
        f_58857_.setBlock(f_58858_, f_58857_.m_8055_(f_58858_).with(BlazeBurnerBlock.HEAT_LEVEL, heat));
    }

    public HeatLevel getHeatLevelFromBlock() { return f_58857_.m_8055_(f_58858_).m_61143_(BlazeBurnerBlock.HEAT_LEVEL); }
    public HeatLevel getHeatLevelForRender() { return getHeatLevelFromBlock(); }
    public void spawnParticleBurst(boolean keepalive) { f_58857_.particles++; }
    protected void playSound() { f_58857_.m_5594_(null, f_58858_, SoundEvents.f_11701_, SoundSource.BLOCKS, 1, 1); }

    /**
     * Saves only fuel and burn time; Create's also saves creative mode and goggles.
     */
    public void write(CompoundTag compound, boolean clientPacket) {
        compound.m_128405_("fuelLevel", activeFuel.ordinal());
        compound.m_128405_("burnTimeRemaining", remainingBurnTime);
    }

    public void read(CompoundTag compound, boolean clientPacket) {
        activeFuel = FuelType.values()[compound.m_128451_("fuelLevel")];
        remainingBurnTime = compound.m_128451_("burnTimeRemaining");
    }
}
