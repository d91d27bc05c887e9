// Stand-in for Create's BlazeBurnerRenderer, not a renderer: hands what it draws to the buffer
package com.simibubi.create.content.processing.burner;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.AllSpriteShifts;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock.HeatLevel;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Hands the blaze model location, chosen by heat level and whether the block above is air, to the
 * buffer, plus the flame sprite when seething.
 */
public class BlazeBurnerRenderer {
    public void renderSafe(BlazeBurnerBlockEntity be, float partialTicks, PoseStack ms, MultiBufferSource bufferSource, int light, int overlay) {
        HeatLevel heatLevel = be.getHeatLevelForRender();
        bufferSource.draw(getBlazeModel(heatLevel, be.m_58904_().m_8055_(be.m_58899_().offset(0, 1, 0)) != BlockState.AIR).modelLocation());
        if (heatLevel == HeatLevel.SEETHING) renderShared(bufferSource);
    }

    public static PartialModel getBlazeModel(HeatLevel heatLevel, boolean blockAbove) {
        String name = "block/blaze_burner/blaze/" + (heatLevel == HeatLevel.SEETHING ? "super" : "idle") + (blockAbove ? "_active" : "");
        return PartialModel.of(new ResourceLocation("create", name));
    }

    private static void renderShared(MultiBufferSource bufferSource) { bufferSource.draw(AllSpriteShifts.SUPER_BURNER_FLAME.target()); }
}
