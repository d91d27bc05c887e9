// Stand-in for Create's ConnectivityHandler: forms the widest square multiblock the placed blocks allow
package com.simibubi.create.api.connectivity;

import java.util.List;

import com.simibubi.create.foundation.blockEntity.IMultiBlockEntityContainer;

import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.entity.*;

/**
 * Tries square widths from getMaxWidth down to 2 and sets the width on each block entity of the
 * first fully filled square, matching by class and searching only +X and +Z.
 */
public class ConnectivityHandler {
    public static class SearchCache {}

    public static <T extends BlockEntity & IMultiBlockEntityContainer> void formMulti(T be) {
        formMulti(null, be.m_58904_(), new SearchCache(), List.of(be));
    }

    private static <T extends BlockEntity & IMultiBlockEntityContainer> void formMulti(BlockEntityType<?> type, BlockGetter level,
                                                                                     SearchCache cache, List<T> frontier) {
        for (T be : frontier)
            for (int width = be.getMaxWidth(); width > 1 && !tryToFormNewMulti(be, level, width); width--);
    }

    private static <T extends BlockEntity & IMultiBlockEntityContainer> boolean tryToFormNewMulti(T be, BlockGetter level, int width) {
        if (width > be.getMaxWidth()) return false;
        for (int x = 0; x < width * width; x++) {
            BlockEntity other = level.m_7702_(be.m_58899_().offset(x / width, 0, x % width));
            if (other == null || other.getClass() != be.getClass()) return false;
        }
        for (int x = 0; x < width * width; x++)
            ((IMultiBlockEntityContainer) level.m_7702_(be.m_58899_().offset(x / width, 0, x % width))).setWidth(width);
        return true;
    }
}
