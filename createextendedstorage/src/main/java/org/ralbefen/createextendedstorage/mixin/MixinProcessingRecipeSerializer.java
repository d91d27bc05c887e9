/*
 * After Create's recipe serializer has built a recipe from JSON, copies the file's heatRequirement
 * string onto that recipe when it implements IExtendedBasinRecipe, so the text lives on beside the
 * parsed HeatCondition.
 */
package org.ralbefen.createextendedstorage.mixin;

import com.google.gson.JsonObject;
import com.simibubi.create.content.processing.recipe.ProcessingRecipeSerializer;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.ralbefen.createextendedstorage.content.IExtendedBasinRecipe;

@Mixin(ProcessingRecipeSerializer.class)
public class MixinProcessingRecipeSerializer {

    // HeatCondition folds ultra and cosmic into superheated: keep the name the recipe file gave
    @Inject(method = "readFromJson", at = @At("RETURN"))
    private void createextendedstorage$keepCustomHeat(ResourceLocation recipeId, JsonObject json, CallbackInfoReturnable<?> cir) {
        // A file without heatRequirement, or a recipe whose type lacks the interface, is returned
        // as read.
        if (json.has("heatRequirement") && cir.getReturnValue() instanceof IExtendedBasinRecipe ext) {
            ext.createextendedstorage$setCustomHeat(json.get("heatRequirement").getAsString());
        }
    }
}
