// Stand-in for Create's HeatCondition
package com.simibubi.create.content.processing.recipe;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock.HeatLevel;

public enum HeatCondition {
    NONE, HEATED, SUPERHEATED;

    public String serialize() { return net.createmod.catnip.lang.Lang.asId(name()); }

    public static HeatCondition deserialize(String name) {
        for (HeatCondition condition : values()) if (condition.serialize().equals(name)) return condition;
        // Unknown names give NONE silently; Create's also logs a warning.
        return NONE;
    }

    public boolean testBlazeBurner(HeatLevel heatLevel) {
        return this == SUPERHEATED ? heatLevel == HeatLevel.SEETHING : this != HEATED || heatLevel.isAtLeast(HeatLevel.FADING);
    }
}
