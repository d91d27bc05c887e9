// Stand-in for Minecraft's MultiBufferSource: takes what a renderer draws, here the model or texture location
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public interface MultiBufferSource {
    void draw(ResourceLocation location);
}
