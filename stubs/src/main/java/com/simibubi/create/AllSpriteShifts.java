// Stand-in for Create's AllSpriteShifts: the blaze burner flames
package com.simibubi.create;

import net.createmod.catnip.render.SpriteShiftEntry;
import net.createmod.catnip.render.SpriteShifter;
import net.minecraft.resources.ResourceLocation;

public class AllSpriteShifts {
    public static final SpriteShiftEntry BURNER_FLAME = flame("block/blaze_burner_flame_scroll");
    public static final SpriteShiftEntry SUPER_BURNER_FLAME = flame("block/blaze_burner_flame_superheated_scroll");

    private static SpriteShiftEntry flame(String target) {
        return SpriteShifter.get(new ResourceLocation("create", "block/blaze_burner_flame"), new ResourceLocation("create", target));
    }
}
