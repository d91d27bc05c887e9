/*
 * Adds a custom heat name to Create's basin recipes and gates basin processing on it. It acts on
 * recipes that need heat and carry the name ultra or cosmic. For those, the check at the head of
 * apply looks at the block below the basin. That block must be a seething blaze burner whose
 * custom tier reaches 1 for ultra or 2 for cosmic, or apply returns false. When the check passes,
 * or the recipe carries no such name, Create's own apply still runs and makes its usual checks.
 */
package org.ralbefen.createextendedstorage.mixin;

import com.simibubi.create.content.processing.basin.BasinBlockEntity;
import com.simibubi.create.content.processing.basin.BasinRecipe;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.simibubi.create.content.processing.recipe.HeatCondition;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.ralbefen.createextendedstorage.content.IExtendedBasinRecipe;
import org.ralbefen.createextendedstorage.content.IExtendedBlazeBurner;

@Mixin(BasinRecipe.class)
public class MixinBasinRecipe implements IExtendedBasinRecipe {

    // The heat name the recipe file gave, set by MixinProcessingRecipeSerializer
    @Unique private String createextendedstorage$customHeat = "";

    @Override
    public void createextendedstorage$setCustomHeat(String heat) {
        this.createextendedstorage$customHeat = heat;
    }

    @Override
    public String createextendedstorage$getCustomHeat() {
        return this.createextendedstorage$customHeat;
    }

    @Inject(method = "apply(Lcom/simibubi/create/content/processing/basin/BasinBlockEntity;Lnet/minecraft/world/item/crafting/Recipe;Z)Z",
            at = @At("HEAD"), cancellable = true)
    private static void createextendedstorage$checkCustomHeat(BasinBlockEntity basin, Recipe<?> recipe, boolean test,
                                                              CallbackInfoReturnable<Boolean> cir) {
        // Non-basin recipes, recipes with no heat requirement and any other heat name all leave
        // apply untouched.
        if (!(recipe instanceof BasinRecipe basinRecipe)) return;

        HeatCondition requiredHeat = basinRecipe.getRequiredHeat();
        if (requiredHeat == HeatCondition.NONE) return;

        String heatName = ((IExtendedBasinRecipe) basinRecipe).createextendedstorage$getCustomHeat();
        if (!heatName.equals("ultra") && !heatName.equals("cosmic")) return;

        // The heater sits directly below the basin
        BlockPos heaterPos = basin.m_58899_().m_7495_();
        Level level = basin.m_58904_();
        // With no level, nothing is forced and Create's code decides.
        if (level == null) return;

        // If the block below the basin has no HEAT_LEVEL property, the recipe fails.
        if (!level.m_8055_(heaterPos).m_61138_(BlazeBurnerBlock.HEAT_LEVEL)) {
            cir.setReturnValue(false);
            return;
        }

        BlazeBurnerBlock.HeatLevel currentHeat = level.m_8055_(heaterPos).m_61143_(BlazeBurnerBlock.HEAT_LEVEL);

        if (currentHeat != BlazeBurnerBlock.HeatLevel.SEETHING) {
            cir.setReturnValue(false);
            return;
        }

        BlockEntity be = level.m_7702_(heaterPos);
        // Seething heat alone is not enough; the block entity must also carry a custom tier.
        if (!(be instanceof IExtendedBlazeBurner ext)) {
            cir.setReturnValue(false);
            return;
        }

        int customTier = ext.createextendedstorage$getCustomHeatTier();

        // Example: a tier 1 burner runs ultra recipes but fails cosmic ones, while tier 2 runs
        // both.
        if (heatName.equals("cosmic") && customTier < 2) {
            cir.setReturnValue(false);
        } else if (heatName.equals("ultra") && customTier < 1) {
            cir.setReturnValue(false);
        }
    }
}
