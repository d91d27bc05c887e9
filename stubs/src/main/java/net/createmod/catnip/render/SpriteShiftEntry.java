// Stand-in for Catnip's SpriteShiftEntry: a texture shifted to another
package net.createmod.catnip.render;

import net.minecraft.resources.ResourceLocation;

public record SpriteShiftEntry(ResourceLocation original, ResourceLocation target) {}
