// Stand-in for Forge's DeferredRegister: creates its entries on the registry event
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(String modid) { this.modid = modid; }
    public static <T> DeferredRegister<T> create(ResourceKey<T> key, String modid) { return new DeferredRegister<>(modid); }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put((RegistryObject<T>) object, supplier);
        return object;
    }

    public void register(IEventBus bus) {
        // The key given to create is dropped, so every RegisterEvent runs all suppliers, unlike
        // Forge, which acts only on its own registry's event.
        bus.addListener((RegisterEvent event) -> entries.forEach((object, supplier) -> object.value = supplier.get()));
    }

    public Collection<RegistryObject<T>> getEntries() { return entries.keySet(); }
}
