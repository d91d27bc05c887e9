// Stand-in for Create's BasinBlockEntity
package com.simibubi.create.content.processing.basin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BasinBlockEntity extends com.simibubi.create.foundation.blockEntity.SmartBlockEntity {
    /**
     * Only a position; Create's also takes type and state.
     */
    public BasinBlockEntity(BlockPos pos) { super(null, pos, new BlockState()); }
}
