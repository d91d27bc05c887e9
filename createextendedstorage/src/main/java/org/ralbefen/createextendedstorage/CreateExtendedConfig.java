/*
 * Builds Forge's server config spec once, in a static initializer, and exposes each setting as a
 * typed value that callers read with get(). push and pop group the settings into a storage section
 * and a blazeBurner section. The blazeBurner section also holds the two boiler heat levels that
 * custom-tier burners supply. register must run during mod setup so that Forge loads the values
 * from createextendedstorage-server.toml.
 */
package org.ralbefen.createextendedstorage;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

public class CreateExtendedConfig {
    public static final ForgeConfigSpec SERVER_SPEC;

    public static final ForgeConfigSpec.IntValue MAX_FLUID_TANK_SIZE;
    public static final ForgeConfigSpec.IntValue MAX_ITEM_VAULT_SIZE;
    public static final ForgeConfigSpec.IntValue LUXURY_BLAZE_CAKE_BURN_TIME;
    public static final ForgeConfigSpec.IntValue MINIATURE_GALAXY_BURN_TIME;

    public static final ForgeConfigSpec.IntValue ULTRA_BOILER_HEAT_LEVEL;
    public static final ForgeConfigSpec.IntValue COSMIC_BOILER_HEAT_LEVEL;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        builder.comment("Create: Extended Storage - Server Config");

        // Every push needs its pop before the next section starts, or the later keys nest inside
        // this one.
        builder.push("storage");
        MAX_FLUID_TANK_SIZE = builder
                .comment("Max Fluid Tank size (varsayılan 8, max 64)")
                .defineInRange("maxFluidTankSize", 8, 1, 64);
        MAX_ITEM_VAULT_SIZE = builder
                .comment("Max Item Vault size (default 8, max 64)")
                .defineInRange("maxItemVaultSize", 8, 1, 64);
        builder.pop();

        builder.push("blazeBurner");
        LUXURY_BLAZE_CAKE_BURN_TIME = builder
                .defineInRange("luxuryBlazeCakeBurnTime", 3200, 100, 32000);
        MINIATURE_GALAXY_BURN_TIME = builder
                .defineInRange("miniatureGalaxyBurnTime", 1728000, 100, 20000000);

        ULTRA_BOILER_HEAT_LEVEL = builder
                .defineInRange("ultraBoilerHeatLevel", 5, 1, 20);
        COSMIC_BOILER_HEAT_LEVEL = builder
                .defineInRange("cosmicBoilerHeatLevel", 15, 1, 20);
        builder.pop();

        // Anything defined after build would be left out of the spec, so build stays last.
        SERVER_SPEC = builder.build();
    }

    public static void register() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, SERVER_SPEC, "createextendedstorage-server.toml");
    }
}
