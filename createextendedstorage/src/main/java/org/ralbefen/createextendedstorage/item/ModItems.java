/*
 * Registers three items with default properties under the createextendedstorage namespace.
 * register must receive the mod event bus for the items to exist. The blaze burner mixin accepts
 * the luxury blaze cake as tier 1 fuel and the miniature galaxy as tier 2 fuel, matching each by
 * item identity.
 */
package org.ralbefen.createextendedstorage.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "createextendedstorage");

    public static final RegistryObject<Item> ADVANCED_SPEED_CONTROLLER =  ITEMS.register("advanced_speed_controller",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> LUXURY_BLAZE_CAKE =  ITEMS.register("luxury_blaze_cake",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> MINIATURE_GALAXY =  ITEMS.register("miniature_galaxy",
            () -> new Item(new Item.Properties()));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
