package org.ralbefen.createextendedstorage;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

public class CreateExtendedConfig {

    public static final ForgeConfigSpec SERVER_SPEC;

    public static final ForgeConfigSpec.IntValue MAX_FLUID_TANK_SIZE;
    public static final ForgeConfigSpec.IntValue MAX_ITEM_VAULT_SIZE;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        builder.comment("Create: Extended Storage - Server Config");

        MAX_FLUID_TANK_SIZE = builder
                .comment("Max Fluid Tank size (varsayılan 8, max 32)")
                .defineInRange("maxFluidTankSize", 8, 1, 32);

        MAX_ITEM_VAULT_SIZE = builder
                .comment("Max Item Vault size (default 8, max 32)")
                .defineInRange("maxItemVaultSize", 8, 1, 32);

        SERVER_SPEC = builder.build();
    }

    public static void register() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, SERVER_SPEC, "createextendedstorage-server.toml");
    }
}
