// Stand-in for Create's ItemVaultBlockEntity
package com.simibubi.create.content.logistics.vault;

import com.simibubi.create.foundation.blockEntity.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ItemVaultBlockEntity extends SmartBlockEntity implements IMultiBlockEntityContainer {
    private int width = 1;

    /**
     * Only a position here; Create's also takes type and state.
     */
    public ItemVaultBlockEntity(BlockPos pos) { super(null, pos, new BlockState()); }
    public int getMaxWidth() { return 3; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
}
