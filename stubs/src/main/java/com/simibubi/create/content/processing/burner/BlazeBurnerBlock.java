// Stand-in for Create's BlazeBurnerBlock: its heat level property
package com.simibubi.create.content.processing.burner;

import net.minecraft.world.level.block.state.properties.EnumProperty;

public class BlazeBurnerBlock {
    public static final EnumProperty<HeatLevel> HEAT_LEVEL = new EnumProperty<>();

    public enum HeatLevel {
        NONE, SMOULDERING, FADING, KINDLED, SEETHING;

        public boolean isAtLeast(HeatLevel heatLevel) { return ordinal() >= heatLevel.ordinal(); }
    }
}
