// Stand-in for Create's BasinRecipe: runs in a basin only over the heat it needs
package com.simibubi.create.content.processing.basin;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock.HeatLevel;
import com.simibubi.create.content.processing.recipe.HeatCondition;

import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.block.state.BlockState;

public class BasinRecipe implements Recipe<Object> {
    private final HeatCondition requiredHeat;

    public BasinRecipe(HeatCondition requiredHeat) { this.requiredHeat = requiredHeat; }

    public HeatCondition getRequiredHeat() { return requiredHeat; }

    // Ingredients are not stood in for: only the heat below the basin is tested
    public static boolean apply(BasinBlockEntity basin, Recipe<?> recipe, boolean test) {
        BlockState below = basin.m_58904_().m_8055_(basin.m_58899_().m_7495_());
        HeatLevel heat = below.m_61138_(BlazeBurnerBlock.HEAT_LEVEL) ? below.m_61143_(BlazeBurnerBlock.HEAT_LEVEL) : HeatLevel.NONE;
        return !(recipe instanceof BasinRecipe basinRecipe) || basinRecipe.getRequiredHeat().testBlazeBurner(heat);
    }
}
