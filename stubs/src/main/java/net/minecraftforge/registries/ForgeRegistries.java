// Stand-in for Forge's ForgeRegistries
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    /**
     * Made with no arguments, unlike Forge's key, which names the item registry.
     */
    public static final ResourceKey<Item> ITEMS = new ResourceKey<>();
}
