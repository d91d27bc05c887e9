package org.ralbefen.createextendedstorage;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.simibubi.create.api.connectivity.ConnectivityHandler;
import com.simibubi.create.content.fluids.tank.BoilerData;
import com.simibubi.create.content.fluids.tank.BoilerHeaters;
import com.simibubi.create.content.processing.basin.BasinRecipe;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;
import com.simibubi.create.content.processing.burner.BlazeBurnerRenderer;
import com.simibubi.create.content.processing.recipe.HeatCondition;
import com.simibubi.create.content.processing.recipe.ProcessingRecipeSerializer;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;
import org.ralbefen.createextendedstorage.content.IExtendedBlazeBurner;
import org.ralbefen.createextendedstorage.item.ModItems;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class CreateExtendedTest {

    @Test
    void startRegistersItemsAndTab() throws Exception {
        ModLoader.loadMod(CreateExtended.class);

        assertEquals(List.of("createextendedstorage:advanced_speed_controller", "createextendedstorage:luxury_blaze_cake",
                "createextendedstorage:miniature_galaxy"), ModItems.ITEMS.getEntries().stream().map(item -> item.getId().toString()).toList());
        CreativeModeTab tab = ModCreativeModeTab.TRX_TAB.get();
        assertEquals("itemGroup.createextendedstorage", tab.title.getString());
        assertSame(ModItems.LUXURY_BLAZE_CAKE.get(), tab.icon.get().m_41720_());
        List<ItemLike> shown = new ArrayList<>();
        tab.displayItems.accept(null, shown::add);
        assertEquals(List.of(ModItems.LUXURY_BLAZE_CAKE.get(), ModItems.MINIATURE_GALAXY.get()), shown);
    }

    @Test
    void everyMixinOfTheConfigApplies() {
        assertTrue(IExtendedBlazeBurner.class.isAssignableFrom(BlazeBurnerBlockEntity.class));
        Map.of(BasinRecipe.class, "MixinBasinRecipe", BlazeBurnerBlockEntity.class, "MixinBlazeBurnerBlockEntity",
                BlazeBurnerRenderer.class, "MixinBlazeBurnerRenderer", BoilerData.class, "MixinBoilerData",
                BoilerHeaters.class, "MixinBoilerHeaters", ConnectivityHandler.class, "MixinConnectivityHandler",
                HeatCondition.class, "MixinHeatCondition", ProcessingRecipeSerializer.class, "MixinProcessingRecipeSerializer")
                .forEach((target, mixin) -> assertTrue(Arrays.stream(target.getDeclaredMethods()).anyMatch(method ->
                        method.isAnnotationPresent(MixinMerged.class)
                                && method.getAnnotation(MixinMerged.class).mixin().endsWith("." + mixin)), mixin));
    }
}
