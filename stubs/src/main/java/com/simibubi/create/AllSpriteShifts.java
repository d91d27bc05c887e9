// Stand-in for Create's AllSpriteShifts
package com.simibubi.create;

import net.createmod.catnip.render.*;
import net.minecraft.resources.ResourceLocation;

/**
 * One entry only, unlike Create's class.
 */
public class AllSpriteShifts {
    public static final SpriteShiftEntry SUPER_BURNER_FLAME = SpriteShifter.get(new ResourceLocation("create", "block/blaze_burner_flame"),
            new ResourceLocation("create", "block/blaze_burner_flame_superheated_scroll"));
}
