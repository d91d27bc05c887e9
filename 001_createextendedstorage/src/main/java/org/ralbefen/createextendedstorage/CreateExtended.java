package org.ralbefen.createextendedstorage;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("createextendedstorage")
public class CreateExtended {
    public static final String MOD_ID = "createextendedstorage";

    public CreateExtended() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        modEventBus.addListener(this::setup);

        // Konfigleri kaydet
        CreateExtendedConfig.register();
    }

    private void setup(final FMLCommonSetupEvent event) {
    }
}
