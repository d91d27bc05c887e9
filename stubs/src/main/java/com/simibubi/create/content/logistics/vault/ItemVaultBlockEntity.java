// Stand-in for Create's ItemVaultBlockEntity: a vault block, up to 3 wide in Create
package com.simibubi.create.content.logistics.vault;

import com.simibubi.create.foundation.blockEntity.IMultiBlockEntityContainer;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ItemVaultBlockEntity extends SmartBlockEntity implements IMultiBlockEntityContainer {
    private int width = 1;

    public ItemVaultBlockEntity(BlockPos pos) { super(null, pos, new BlockState()); }

    @Override public int getMaxWidth() { return 3; }
    @Override public int getWidth() { return width; }
    @Override public void setWidth(int width) { this.width = width; }
}
