/*
 * Checks the mod end to end: items and tab, the server config file, multiblock widths, burner
 * tiers from the two special fuels, boiler heat, rendering and basin recipe heat. startServer runs
 * once before every test and loads a config file written into a static temp folder, so all tests
 * share the registries and the corrected values; each test builds its own Level and burners
 * through Example's helpers.
 */
package org.ralbefen.createextendedstorage;

import static com.simibubi.create.content.processing.burner.BlazeBurnerBlock.HeatLevel.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.ralbefen.createextendedstorage.Example.*;

import java.nio.file.*;
import java.util.*;

import com.simibubi.create.content.fluids.tank.*;
import com.simibubi.create.content.logistics.vault.ItemVaultBlockEntity;
import com.simibubi.create.content.processing.burner.*;
import com.simibubi.create.content.processing.recipe.HeatCondition;
import com.simibubi.create.foundation.blockEntity.*;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import org.ralbefen.createextendedstorage.content.IExtendedBlazeBurner;
import org.ralbefen.createextendedstorage.item.ModItems;

class CreateExtendedTest {
    static final RegistryObject<Item> CAKE = ModItems.LUXURY_BLAZE_CAKE, GALAXY = ModItems.MINIATURE_GALAXY;
    /**
     * Static, so JUnit creates it before startServer and every test shares the one folder.
     */
    @TempDir static Path config;

    @BeforeAll
    static void startServer() throws Exception {
        start();
        // Written before loadConfigs reads it: 99 is out of range and cosmicBoilerHeatLevel is
        // left out, for the load to correct and complete.
        Files.writeString(config.resolve("createextendedstorage-server.toml"),
                "[storage]\nmaxFluidTankSize = 12\nmaxItemVaultSize = 5\n[blazeBurner]\nultraBoilerHeatLevel = 99\n");
        ModLoadingContext.get().loadConfigs(ModConfig.Type.SERVER, config);
    }

    @Test
    void startRegistersItemsTabAndMixins() {
        assertEquals(List.of("advanced_speed_controller", "luxury_blaze_cake", "miniature_galaxy"),
                ModItems.ITEMS.getEntries().stream().map(item -> item.getId().path()).toList());
        CreativeModeTab tab = ModCreativeModeTab.RALBEFEN_TAB.get();
        List<Item> shown = new ArrayList<>();
        tab.displayItems.accept(null, shown::add);
        assertEquals(List.of(CAKE.get(), GALAXY.get(), CAKE.get(), "itemGroup.createextendedstorage"),
                List.of(shown.get(0), shown.get(1), tab.icon.get().m_41720_(), tab.title.getString()));
        assertEquals(2, shown.size());
        // BlazeBurnerBlockEntity declares no such interface itself, so this holds only once a
        // mixin has added it.
        assertTrue(IExtendedBlazeBurner.class.isAssignableFrom(BlazeBurnerBlockEntity.class));
    }

    @Test
    void configFileIsReadCorrectedAndCompleted() throws Exception {
        // The load resets the out-of-range 99 to its default, which this shows to be 5.
        assertEquals(List.of(12, 5, 5), List.of(CreateExtendedConfig.MAX_FLUID_TANK_SIZE.get(),
                CreateExtendedConfig.MAX_ITEM_VAULT_SIZE.get(), CreateExtendedConfig.ULTRA_BOILER_HEAT_LEVEL.get()));
        String file = Files.readString(config.resolve("createextendedstorage-server.toml"));
        // The corrected value and the missing one, at its default 15, are both written back.
        assertTrue(file.contains("ultraBoilerHeatLevel = 5") && file.contains("cosmicBoilerHeatLevel = 15"), file);
    }

    @Test
    void tanksAndVaultsFormUpToTheirConfiguredWidth() {
        // Tanks reach the configured 12 though FluidTankBlockEntity's getMaxWidth returns 3; a
        // 6-wide vault square stops at the configured 5; the 4-wide Crate square stops at 2.
        assertEquals(List.of(12, 5, 2), List.of(formSquare(FluidTankBlockEntity::new, 12),
                formSquare(ItemVaultBlockEntity::new, 6), formSquare(Crate::new, 4)));
    }

    // A multiblock of another kind keeps its own max width
    static class Crate extends SmartBlockEntity implements IMultiBlockEntityContainer {
        int width = 1;

        Crate(BlockPos pos) { super(null, pos, new BlockState()); }
        public int getMaxWidth() { return 2; }
        public int getWidth() { return width; }
        public void setWidth(int width) { this.width = width; }
    }

    static CompoundTag saved(BlazeBurnerBlockEntity burner) {
        CompoundTag tag = new CompoundTag();
        burner.write(tag, false);
        return tag;
    }

    /**
     * Sets SEETHING without any fuel, so the tier stays 0: a plain superheated burner to compare
     * the tiered ones with.
     */
    static BlazeBurnerBlockEntity seethingUntiered(Level level) {
        BlazeBurnerBlockEntity burner = burner(level, null);
        level.setBlock(AT, level.m_8055_(AT).with(BlazeBurnerBlock.HEAT_LEVEL, SEETHING));
        return burner;
    }

    @Test
    void burnerTakesOnlyAHigherTierAndOnlyTheServerChangesTheBlock() {
        Level level = new Level(false);
        BlazeBurnerBlockEntity burner = burner(level, null);
        // A simulated feed accepts the cake yet changes nothing: tier 0, no block updates, no
        // sounds.
        assertTrue(burner.tryUpdateFuel(new ItemStack(CAKE.get()), false, true));
        assertEquals(List.of(0, SMOULDERING, 0, 0), List.of(tier(burner), burner.getHeatLevelFromBlock(), level.updates, level.sounds.size()));
        assertTrue(feed(burner, CAKE));
        assertEquals(List.of(1, SEETHING, SEETHING, 3200, 2), List.of(tier(burner), burner.getHeatLevelFromBlock(),
                burner.getHeatLevelForRender(), saved(burner).m_128451_("burnTimeRemaining"), level.sounds.size()));
        assertTrue(level.updates > 0);
        // Only a higher tier is taken: a second cake is refused, the galaxy (tier 2) accepted,
        // then a cake refused again.
        assertEquals(List.of(false, true, false), List.of(feed(burner, CAKE), feed(burner, GALAXY), feed(burner, CAKE)));
        // Burn time 1728000 replaces the cake's 3200; added, it would read 1731200.
        assertEquals(List.of(2, 1728000), List.of(tier(burner), saved(burner).m_128451_("burnTimeRemaining")));
        Level client = new Level(true); // only bursts particles
        // On a Level made with true, the cake still sets tier 1 and bursts particles once, but the
        // block stays SMOULDERING and nothing plays.
        assertEquals(List.of(1, SMOULDERING, 1, 0), List.of(tier(burner(client, CAKE)), client.m_8055_(AT).m_61143_(BlazeBurnerBlock.HEAT_LEVEL), client.particles, client.sounds.size()));
    }

    @Test
    void tierIsSavedAndDroppedOnTheTickAfterItsSpecialFuelBurnsOut() {
        CompoundTag tag = saved(burner(new Level(false), GALAXY));
        tag.m_128405_("burnTimeRemaining", 1);
        BlazeBurnerBlockEntity loaded = burner(new Level(false), null);
        loaded.read(tag, false);
        // This tick takes burn time from 1 to 0 and turns special fuel into normal, yet the tier
        // stays 2 until the next tick.
        loaded.tick();
        // Saving writes the tier as CustomHeatTier, and read restores it into the new burner.
        assertEquals(List.of(2, 2), List.of(tag.m_128451_("CustomHeatTier"), tier(loaded)));
        loaded.tick(); // burning normal fuel now: a new cake is taken
        assertEquals(List.of(0, true), List.of(tier(loaded), feed(loaded, CAKE)));
    }

    @Test
    void boilerHeat() {
        Level untiered = new Level(false), ultra = new Level(false), cosmic = new Level(false);
        seethingUntiered(untiered);
        burner(ultra, CAKE);
        burner(cosmic, GALAXY);
        // Untiered SEETHING gives 2; the tiers give the corrected ultraBoilerHeatLevel 5 and
        // cosmicBoilerHeatLevel's default 15.
        assertEquals(List.of(2, 5, 15), List.of(untiered, ultra, cosmic).stream().map(level -> BoilerHeaters.blazeBurner(level, AT, level.m_8055_(AT))).toList());
        BoilerData boiler = new BoilerData();
        boiler.waterSupply = 400;
        // BoilerData alone caps both at 18, so 25 (100 / 4) and 40 (400 / 10) hold only with that
        // cap lifted.
        assertEquals(List.of(25, 40), List.of(boiler.getMaxHeatLevelForBoilerSize(100), boiler.getMaxHeatLevelForWaterSupply()));
    }

    @Test
    void tieredBurnersDrawTheirOwnBlazeAndFlame() {
        String mod = "createextendedstorage:block/blaze_burner";
        assertEquals(List.of(mod + "/blaze/ultra", mod + "_flame_ultra_scroll"), drawn(burner(new Level(false), CAKE)));
        Level level = new Level(false);
        // With a block above, the galaxy burner draws omega_active; the cake burner, with nothing
        // above, drew plain ultra.
        level.setBlock(ABOVE, new BlockState());
        assertEquals(List.of(mod + "/blaze/omega_active", mod + "_flame_omega_scroll"), drawn(burner(level, GALAXY)));
        assertEquals(List.of("create:block/blaze_burner/blaze/super", "create:block/blaze_burner_flame_superheated_scroll"),
                drawn(seethingUntiered(new Level(false))));
    }

    @Test
    void ultraAndCosmicRecipesNeedTheirTierOverASeethingBurner() {
        assertEquals(HeatCondition.SUPERHEATED, recipe("cosmic").getRequiredHeat());
        Level untiered = new Level(false), ultra = new Level(false), cosmic = new Level(false), client = new Level(true);
        seethingUntiered(untiered);
        burner(ultra, CAKE);
        burner(cosmic, GALAXY);
        burner(client, CAKE); // tier 1, but its block is not seething
        // A recipe runs when the block below is SEETHING and the tier reaches the one named, ultra
        // 1 and cosmic 2: cosmic covers ultra but not the reverse, and untiered runs only
        // superheated.
        assertEquals(List.of(true, false, true, false, true, true, false, false), List.of(basinRuns("superheated", untiered, ABOVE),
                basinRuns("ultra", untiered, ABOVE), basinRuns("ultra", ultra, ABOVE), basinRuns("cosmic", ultra, ABOVE),
                basinRuns("cosmic", cosmic, ABOVE), basinRuns("ultra", cosmic, ABOVE), basinRuns("ultra", client, ABOVE),
                basinRuns("ultra", ultra, ABOVE.offset(5, 0, 0)))); // the last with no burner below
    }
}
