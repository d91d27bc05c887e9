// Stand-in for Minecraft's CreativeModeTab
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

/**
 * Public fields; Minecraft's keeps them private behind getters.
 */
public class CreativeModeTab {
    public Supplier<ItemStack> icon;
    public Component title;
    public DisplayItemsGenerator displayItems;

    public static Builder builder() { return new Builder(); }

    public interface DisplayItemsGenerator { void accept(Object parameters, Output output); }
    public interface Output { void m_246326_(Item item); }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        public Builder m_257737_(Supplier<ItemStack> icon) { tab.icon = icon; return this; }
        public Builder m_257941_(Component title) { tab.title = title; return this; }
        public Builder m_257501_(DisplayItemsGenerator displayItems) { tab.displayItems = displayItems; return this; }
        public CreativeModeTab m_257652_() { return tab; }
    }
}
