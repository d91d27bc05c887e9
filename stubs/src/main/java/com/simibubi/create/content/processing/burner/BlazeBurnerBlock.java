// Stand-in for Create's BlazeBurnerBlock
package com.simibubi.create.content.processing.burner;

import net.minecraft.world.level.block.state.properties.Property;

public class BlazeBurnerBlock {
    public static final Property<HeatLevel> HEAT_LEVEL = new Property<>();

    public enum HeatLevel {
        NONE, SMOULDERING, FADING, KINDLED, SEETHING;

        public boolean isAtLeast(HeatLevel heatLevel) { return ordinal() >= heatLevel.ordinal(); }
    }
}
