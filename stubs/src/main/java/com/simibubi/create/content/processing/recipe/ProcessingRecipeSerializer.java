// Stand-in for Create's ProcessingRecipeSerializer: a basin recipe from JSON
package com.simibubi.create.content.processing.recipe;

import com.google.gson.JsonObject;
import com.simibubi.create.content.processing.basin.BasinRecipe;

import net.minecraft.resources.ResourceLocation;

/**
 * Only heatRequirement is read, defaulting to none.
 */
public class ProcessingRecipeSerializer {
    public BasinRecipe readFromJson(ResourceLocation recipeId, JsonObject json) {
        return new BasinRecipe(HeatCondition.deserialize(json.has("heatRequirement") ? json.get("heatRequirement").getAsString() : "none"));
    }
}
