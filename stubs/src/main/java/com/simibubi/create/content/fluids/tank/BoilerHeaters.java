// Stand-in for Create's BoilerHeaters: the heat a blaze burner gives a boiler, from its block's HEAT_LEVEL
package com.simibubi.create.content.fluids.tank;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock.HeatLevel;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BoilerHeaters {
    public static int blazeBurner(Level level, BlockPos pos, BlockState state) {
        HeatLevel heat = state.m_61143_(BlazeBurnerBlock.HEAT_LEVEL);
        if (heat == HeatLevel.NONE) return -1;
        if (heat == HeatLevel.SEETHING) return 2;
        return heat.isAtLeast(HeatLevel.FADING) ? 1 : 0;
    }
}
