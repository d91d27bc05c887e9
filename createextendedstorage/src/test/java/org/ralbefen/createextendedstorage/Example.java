/*
 * main prints the registered items and which ones the tab shows, the tank and vault widths formed
 * from 16-wide squares, and, after feeding one burner the cake and then the galaxy, its tier,
 * heat, boiler heat, basin results and drawn textures. The static helpers are shared with
 * CreateExtendedTest; they put every burner at AT and every basin at ABOVE, one block higher, so a
 * basin finds the burner as the block below it.
 */
package org.ralbefen.createextendedstorage;

import java.nio.file.Path;
import java.util.*;
import java.util.function.Function;

import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.api.connectivity.ConnectivityHandler;
import com.simibubi.create.content.fluids.tank.*;
import com.simibubi.create.content.logistics.vault.ItemVaultBlockEntity;
import com.simibubi.create.content.processing.basin.*;
import com.simibubi.create.content.processing.burner.*;
import com.simibubi.create.content.processing.recipe.ProcessingRecipeSerializer;
import com.simibubi.create.foundation.blockEntity.IMultiBlockEntityContainer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

import org.ralbefen.createextendedstorage.content.IExtendedBlazeBurner;
import org.ralbefen.createextendedstorage.item.ModItems;

// The example: starts the mod as the loader would, then a server on the config folder given, and shows each part at work
public class Example {
    static final BlockPos AT = new BlockPos(0, 0, 0), ABOVE = new BlockPos(0, 1, 0);

    public static void main(String[] args) throws Exception {
        start();
        CreativeModeTab tab = ModCreativeModeTab.RALBEFEN_TAB.get();
        List<Item> shown = new ArrayList<>();
        tab.displayItems.accept(null, shown::add);
        System.out.println("Items, and the tab " + tab.title.getString() + ":");
        ModItems.ITEMS.getEntries().forEach(item -> System.out.println("  " + item.getId() + (shown.contains(item.get()) ? " (in the tab)" : "")));

        // args[0] is required; with no arguments it throws ArrayIndexOutOfBoundsException before
        // the config loads.
        ModLoadingContext.get().loadConfigs(ModConfig.Type.SERVER, Path.of(args[0]));
        System.out.println("Squares 16 wide formed tanks " + formSquare(FluidTankBlockEntity::new, 16) + " and vaults "
                + formSquare(ItemVaultBlockEntity::new, 16) + " wide, as " + Path.of(args[0]).toAbsolutePath() + " sets them: "
                + CreateExtendedConfig.MAX_FLUID_TANK_SIZE.get() + " and " + CreateExtendedConfig.MAX_ITEM_VAULT_SIZE.get());

        Level level = new Level(false);
        BlazeBurnerBlockEntity burner = burner(level, null);
        // The cake goes first because a burner takes only a higher tier; fed after the galaxy it
        // would be refused and the tier would stay 2.
        for (RegistryObject<Item> fuel : List.of(ModItems.LUXURY_BLAZE_CAKE, ModItems.MINIATURE_GALAXY)) {
            feed(burner, fuel);
            System.out.println("Fed " + fuel.getId() + ": tier " + tier(burner) + ", " + burner.getHeatLevelFromBlock()
                    + ", boiler heat " + BoilerHeaters.blazeBurner(level, AT, level.m_8055_(AT)) + ", a basin above runs an ultra recipe: "
                    + basinRuns("ultra", level, ABOVE) + ", a cosmic one: " + basinRuns("cosmic", level, ABOVE) + "\n  drawn: " + drawn(burner));
        }
    }

    // As the loader does: constructs the mod, then posts the registry and setup events on its bus
    static void start() {
        new CreateExtended();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
    }

    // Places a square of blocks and forms a multiblock from its corner; the width formed
    static <T extends BlockEntity & IMultiBlockEntityContainer> int formSquare(Function<BlockPos, T> block, int side) {
        Level level = new Level(false);
        List<T> placed = new ArrayList<>();
        // i fills the square row by row at x = i / side, z = i % side; with side 3, i = 4 lands at
        // (1, 0, 1) and i = 0 at the corner (0, 0, 0).
        for (int i = 0; i < side * side; i++) placed.add(block.apply(new BlockPos(i / side, 0, i % side)));
        placed.forEach(level::setBlockEntity);
        // Forming starts only once every block is in the level, from that corner; the corner's
        // width afterwards is the result.
        ConnectivityHandler.formMulti(placed.get(0));
        return placed.get(0).getWidth();
    }

    /**
     * A null fuel leaves the burner unfed at tier 0; otherwise the fuel is fed for real, not
     * simulated.
     */
    static BlazeBurnerBlockEntity burner(Level level, RegistryObject<Item> fuel) {
        BlazeBurnerBlockEntity burner = new BlazeBurnerBlockEntity(AT);
        level.setBlockEntity(burner);
        if (fuel != null) feed(burner, fuel);
        return burner;
    }

    /**
     * Returns whether the burner took the item; false also covers a fuel whose tier is no higher
     * than the current one.
     */
    static boolean feed(BlazeBurnerBlockEntity burner, RegistryObject<Item> fuel) { return burner.tryUpdateFuel(new ItemStack(fuel.get()), false, false); }

    /**
     * The cast throws ClassCastException unless a mixin has added IExtendedBlazeBurner; 0 is
     * untiered, 1 after the cake, 2 after the galaxy.
     */
    static int tier(BlazeBurnerBlockEntity burner) { return ((IExtendedBlazeBurner) burner).createextendedstorage$getCustomHeatTier(); }

    static List<String> drawn(BlazeBurnerBlockEntity burner) {
        List<String> drawn = new ArrayList<>();
        // Each ResourceLocation passed to the buffer's draw is collected in order; the tests
        // expect the blaze first, then the flame.
        new BlazeBurnerRenderer().renderSafe(burner, 0, new PoseStack(), location -> drawn.add(location.toString()), 0, 0);
        return drawn;
    }

    // Reads a recipe file asking for the heat given, and tests it in a basin placed there
    static boolean basinRuns(String heat, Level level, BlockPos basinAt) {
        BasinBlockEntity basin = new BasinBlockEntity(basinAt);
        level.setBlockEntity(basin);
        // true asks only for a test, whose result says whether the recipe could run over the block
        // below.
        return BasinRecipe.apply(basin, recipe(heat), true);
    }

    static BasinRecipe recipe(String heat) {
        // The JSON holds only type and heatRequirement, and the recipe id passed is null.
        return new ProcessingRecipeSerializer().readFromJson(null,
                JsonParser.parseString("{\"type\": \"create:mixing\", \"heatRequirement\": \"" + heat + "\"}").getAsJsonObject());
    }
}
