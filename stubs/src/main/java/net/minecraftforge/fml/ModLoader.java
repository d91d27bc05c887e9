// Stand-in for Forge's ModLoader: constructs a mod, then fires the registry and setup events on its bus, as the game's start does
package net.minecraftforge.fml;

import java.util.HashSet;
import java.util.Set;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static final Set<Class<?>> LOADED = new HashSet<>();

    public static synchronized void loadMod(Class<?> modClass) throws ReflectiveOperationException {
        if (!LOADED.add(modClass)) return;
        modClass.getConstructor().newInstance();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.post(new RegisterEvent());
        bus.post(new FMLCommonSetupEvent());
    }
}
