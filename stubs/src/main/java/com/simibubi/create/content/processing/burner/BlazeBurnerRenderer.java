// Stand-in for Create's BlazeBurnerRenderer (a renderer is not rebuilt): hands the blaze model and flame it picks to the buffer source
package com.simibubi.create.content.processing.burner;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.AllSpriteShifts;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock.HeatLevel;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class BlazeBurnerRenderer {
    public void renderSafe(BlazeBurnerBlockEntity be, float partialTicks, PoseStack ms, MultiBufferSource bufferSource,
                           int light, int overlay) {
        HeatLevel heatLevel = be.getHeatLevelForRender();
        boolean blockAbove = be.m_58904_().m_8055_(be.m_58899_().offset(0, 1, 0)) != BlockState.AIR;
        renderShared(heatLevel, getBlazeModel(heatLevel, blockAbove), bufferSource);
    }

    public static PartialModel getBlazeModel(HeatLevel heatLevel, boolean blockAbove) {
        String name = heatLevel == HeatLevel.SEETHING ? "super" : heatLevel.isAtLeast(HeatLevel.FADING) ? "active" : "idle";
        return PartialModel.of(new ResourceLocation("create", "block/blaze_burner/blaze/" + name + (blockAbove ? "_active" : "")));
    }

    private static void renderShared(HeatLevel heatLevel, PartialModel blazeModel, MultiBufferSource bufferSource) {
        bufferSource.draw(blazeModel.modelLocation());
        if (heatLevel.isAtLeast(HeatLevel.FADING))
            bufferSource.draw((heatLevel == HeatLevel.SEETHING ? AllSpriteShifts.SUPER_BURNER_FLAME : AllSpriteShifts.BURNER_FLAME).target());
    }
}
