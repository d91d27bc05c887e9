// Stand-in for Create's BasinRecipe: tests the heat below
package com.simibubi.create.content.processing.basin;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.simibubi.create.content.processing.recipe.HeatCondition;

import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.block.state.BlockState;

public class BasinRecipe implements Recipe<Object> {
    private final HeatCondition requiredHeat;

    public BasinRecipe(HeatCondition requiredHeat) { this.requiredHeat = requiredHeat; }
    public HeatCondition getRequiredHeat() { return requiredHeat; }

    // Only the heat below is tested
    public static boolean apply(BasinBlockEntity basin, Recipe<?> recipe, boolean test) {
        BlockState below = basin.m_58904_().m_8055_(basin.m_58899_().m_7495_());
        // A block without HEAT_LEVEL counts as NONE here; Create's counts passive heaters as
        // SMOULDERING.
        return !(recipe instanceof BasinRecipe basinRecipe) || basinRecipe.getRequiredHeat().testBlazeBurner(
                below.m_61138_(BlazeBurnerBlock.HEAT_LEVEL) ? below.m_61143_(BlazeBurnerBlock.HEAT_LEVEL) : BlazeBurnerBlock.HeatLevel.NONE);
    }
}
