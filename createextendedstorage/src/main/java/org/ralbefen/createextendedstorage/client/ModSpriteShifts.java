/*
 * Defines two sprite shifts that both start from Create's blaze_burner_flame texture and end on
 * this mod's ultra and omega scroll textures. The renderer mixin returns one of them, by tier, in
 * place of Create's super burner flame. The empty init only triggers class initialization.
 */
package org.ralbefen.createextendedstorage.client;

import net.createmod.catnip.render.SpriteShiftEntry;
import net.createmod.catnip.render.SpriteShifter;
import net.minecraft.resources.ResourceLocation;

public class ModSpriteShifts {
    private static SpriteShiftEntry get(String originalLocation, String targetLocation) {
        return SpriteShifter.get(
                new ResourceLocation("create", originalLocation),
                new ResourceLocation("createextendedstorage", targetLocation)
        );
    }

    public static final SpriteShiftEntry ULTRA_FLAME = get("block/blaze_burner_flame",
            "block/blaze_burner_flame_ultra_scroll");

    public static final SpriteShiftEntry OMEGA_FLAME = get("block/blaze_burner_flame",
            "block/blaze_burner_flame_omega_scroll");


    public static void init() {}
}
