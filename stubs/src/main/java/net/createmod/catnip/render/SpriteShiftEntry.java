// Stand-in for Catnip's SpriteShiftEntry
package net.createmod.catnip.render;

import net.minecraft.resources.ResourceLocation;

public record SpriteShiftEntry(ResourceLocation original, ResourceLocation target) {}
