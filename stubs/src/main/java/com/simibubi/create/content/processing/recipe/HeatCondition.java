// Stand-in for Create's HeatCondition: the heat a recipe needs, by its name in a recipe file
package com.simibubi.create.content.processing.recipe;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock.HeatLevel;

import net.createmod.catnip.lang.Lang;

public enum HeatCondition {
    NONE, HEATED, SUPERHEATED;

    public String serialize() { return Lang.asId(name()); }

    public static HeatCondition deserialize(String name) {
        for (HeatCondition condition : values()) if (condition.serialize().equals(name)) return condition;
        return NONE;
    }

    public boolean testBlazeBurner(HeatLevel heatLevel) {
        if (this == SUPERHEATED) return heatLevel == HeatLevel.SEETHING;
        if (this == HEATED) return heatLevel.isAtLeast(HeatLevel.FADING);
        return true;
    }
}
