// Stand-in for Create's FluidTankBlockEntity
package com.simibubi.create.content.fluids.tank;

import com.simibubi.create.foundation.blockEntity.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FluidTankBlockEntity extends SmartBlockEntity implements IMultiBlockEntityContainer {
    private int width = 1;

    /**
     * Only a position here; Create's also takes type and state.
     */
    public FluidTankBlockEntity(BlockPos pos) { super(null, pos, new BlockState()); }
    public int getMaxWidth() { return 3; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
}
