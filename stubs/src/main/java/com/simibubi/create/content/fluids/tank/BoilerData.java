// Stand-in for Create's BoilerData: a boiler's max heat from its size and its water supply, each capped at 18
package com.simibubi.create.content.fluids.tank;

import net.minecraft.util.Mth;

public class BoilerData {
    public float waterSupply;

    public int getMaxHeatLevelForBoilerSize(int boilerSize) { return Math.min(18, boilerSize / 4); }

    public int getMaxHeatLevelForWaterSupply() { return Math.min(18, Mth.m_14167_(waterSupply) / 10); }
}
