// Stand-in for Minecraft's Mth
package net.minecraft.util;

public class Mth {
    public static int m_14167_(float value) { return (int) Math.ceil(value); }
}
