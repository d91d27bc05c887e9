/*
 * Forge mod entry point. When the mod loads, the constructor gets the mod event bus, adds a
 * common-setup listener to it, and registers items and the creative tab on it. It runs model and
 * sprite initialisation only on the client, then registers the configuration.
 */
package org.ralbefen.createextendedstorage;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.ralbefen.createextendedstorage.client.ModPartialModels;
import org.ralbefen.createextendedstorage.client.ModSpriteShifts;
import org.ralbefen.createextendedstorage.item.ModItems;

@Mod("createextendedstorage")
public class CreateExtended {
    public static final String MOD_ID = "createextendedstorage";

    public CreateExtended() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        modEventBus.addListener(this::setup);
        ModItems.register(modEventBus);
        ModCreativeModeTab.register(modEventBus);
        // Skipped on a dedicated server, where the distribution is not client.
        if (FMLEnvironment.dist.isClient()) {
            ModPartialModels.init();
            ModSpriteShifts.init();
        }

        // Konfigleri kaydet
        CreateExtendedConfig.register();
    }

    private void setup(final FMLCommonSetupEvent event) {
    }
}
