// Stand-in for Create's BoilerData: max heat capped at 18
package com.simibubi.create.content.fluids.tank;

public class BoilerData {
    public float waterSupply;

    public int getMaxHeatLevelForBoilerSize(int boilerSize) { return Math.min(18, boilerSize / 4); }
    public int getMaxHeatLevelForWaterSupply() { return Math.min(18, net.minecraft.util.Mth.m_14167_(waterSupply) / 10); }
}
