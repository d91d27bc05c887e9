// Stand-in for Catnip's SpriteShifter
package net.createmod.catnip.render;

import net.minecraft.resources.ResourceLocation;

public class SpriteShifter {
    public static SpriteShiftEntry get(ResourceLocation original, ResourceLocation target) { return new SpriteShiftEntry(original, target); }
}
