/*
 * Declares four blaze partial models under this mod's namespace with a "block/" prefix. The
 * renderer mixin picks one by custom tier and by whether a block sits above. Calling the empty
 * init forces class initialization, which builds the fields.
 */
package org.ralbefen.createextendedstorage.client;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.minecraft.resources.ResourceLocation;

public class ModPartialModels {
    private static PartialModel block(String path) {
        return PartialModel.of(new ResourceLocation("createextendedstorage", "block/" + path));
    }

    public static final PartialModel BLAZE_ULTRA = block("blaze_burner/blaze/ultra");
    public static final PartialModel BLAZE_ULTRA_ACTIVE = block("blaze_burner/blaze/ultra_active");
    public static final PartialModel BLAZE_OMEGA = block("blaze_burner/blaze/omega");
    public static final PartialModel BLAZE_OMEGA_ACTIVE = block("blaze_burner/blaze/omega_active");

    public static void init() {
    }
}
