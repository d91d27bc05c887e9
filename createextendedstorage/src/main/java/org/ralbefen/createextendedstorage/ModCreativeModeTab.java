/*
 * Registers one creative tab, ralbefen_tab, through a deferred register that register attaches to
 * the mod event bus. The builder lambda runs when the registry entry is created. The item lookups
 * sit in further lambdas, so they resolve the registered items only when the tab is built or
 * filled.
 */
package org.ralbefen.createextendedstorage;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.ralbefen.createextendedstorage.item.ModItems;

public class ModCreativeModeTab {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB =
            DeferredRegister.create(Registries.f_279569_, "createextendedstorage");

    public static final RegistryObject<CreativeModeTab> RALBEFEN_TAB = CREATIVE_MODE_TAB.register("ralbefen_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.LUXURY_BLAZE_CAKE.get()))
                    .m_257941_(Component.m_237115_("itemGroup.createextendedstorage"))
                    .m_257501_((displayParameters, output) -> {
                        // Adds exactly two entries, the luxury blaze cake and then the miniature
                        // galaxy.
                        output.m_246326_(ModItems.LUXURY_BLAZE_CAKE.get());
                        output.m_246326_(ModItems.MINIATURE_GALAXY.get());
                    }).m_257652_());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
