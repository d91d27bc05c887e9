// Stand-in for Create's FluidTankBlockEntity: a tank block, up to 3 wide in Create
package com.simibubi.create.content.fluids.tank;

import com.simibubi.create.foundation.blockEntity.IMultiBlockEntityContainer;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FluidTankBlockEntity extends SmartBlockEntity implements IMultiBlockEntityContainer {
    private int width = 1;

    public FluidTankBlockEntity(BlockPos pos) { super(null, pos, new BlockState()); }

    @Override public int getMaxWidth() { return 3; }
    @Override public int getWidth() { return width; }
    @Override public void setWidth(int width) { this.width = width; }
}
