// Stand-in for Create's IMultiBlockEntityContainer: a block of a multiblock, its own max width and the width it formed
package com.simibubi.create.foundation.blockEntity;

public interface IMultiBlockEntityContainer {
    int getMaxWidth();

    int getWidth();

    void setWidth(int width);
}
