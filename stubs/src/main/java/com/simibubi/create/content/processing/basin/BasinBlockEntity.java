// Stand-in for Create's BasinBlockEntity: a basin block
package com.simibubi.create.content.processing.basin;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BasinBlockEntity extends SmartBlockEntity {
    public BasinBlockEntity(BlockPos pos) { super(null, pos, new BlockState()); }
}
