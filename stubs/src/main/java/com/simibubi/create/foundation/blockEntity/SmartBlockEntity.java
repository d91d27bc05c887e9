// Stand-in for Create's SmartBlockEntity
package com.simibubi.create.foundation.blockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public abstract class SmartBlockEntity extends BlockEntity {
    public SmartBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    /**
     * Counts on the level; Create's sends data to clients.
     */
    public void notifyUpdate() { m_6596_(); f_58857_.updates++; }
}
