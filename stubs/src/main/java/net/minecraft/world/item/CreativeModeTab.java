// Stand-in for Minecraft's CreativeModeTab: a tab's icon, title and the items it shows
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    public final Supplier<ItemStack> icon;
    public final Component title;
    public final DisplayItemsGenerator displayItems;

    private CreativeModeTab(Builder builder) {
        icon = builder.icon;
        title = builder.title;
        displayItems = builder.displayItems;
    }

    public static Builder builder() { return new Builder(); }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public interface Output {
        void m_246326_(ItemLike item);
    }

    public static class ItemDisplayParameters {}

    public static class Builder {
        private Supplier<ItemStack> icon;
        private Component title;
        private DisplayItemsGenerator displayItems;

        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }

        public Builder m_257941_(Component title) { this.title = title; return this; }

        public Builder m_257501_(DisplayItemsGenerator displayItems) { this.displayItems = displayItems; return this; }

        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }
}
