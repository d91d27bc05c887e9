// Stand-in for Minecraft's MultiBufferSource: records what is drawn
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public interface MultiBufferSource {
    void draw(ResourceLocation location);
}
