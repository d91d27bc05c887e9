// Stand-in for Create's IMultiBlockEntityContainer
package com.simibubi.create.foundation.blockEntity;

/**
 * Width only; Create's also has controller and height methods.
 */
public interface IMultiBlockEntityContainer {
    int getMaxWidth();
    int getWidth();
    void setWidth(int width);
}
