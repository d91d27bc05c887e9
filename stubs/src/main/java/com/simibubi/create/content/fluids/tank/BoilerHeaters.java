// Stand-in for Create's BoilerHeaters: heat from the burner's HEAT_LEVEL
package com.simibubi.create.content.fluids.tank;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock.HeatLevel;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BoilerHeaters {
    public static int blazeBurner(Level level, BlockPos pos, BlockState state) {
        HeatLevel heat = state.m_61143_(BlazeBurnerBlock.HEAT_LEVEL);
        return heat == HeatLevel.NONE ? -1 : heat == HeatLevel.SEETHING ? 2 : heat.isAtLeast(HeatLevel.FADING) ? 1 : 0;
    }
}
