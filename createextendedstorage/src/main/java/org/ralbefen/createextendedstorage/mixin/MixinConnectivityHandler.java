/*
 * Mixin into Create's ConnectivityHandler that swaps the getMaxWidth() call in both
 * tryToFormNewMulti and formMulti for a width picked by block entity type, so fluid tanks and item
 * vaults use configured limits. Both redirects go through one shared helper, so the search and the
 * build steps of forming a multiblock always check against the same width.
 */
package org.ralbefen.createextendedstorage.mixin;

import com.simibubi.create.api.connectivity.ConnectivityHandler;
import com.simibubi.create.content.fluids.tank.FluidTankBlockEntity;
import com.simibubi.create.content.logistics.vault.ItemVaultBlockEntity;
import com.simibubi.create.foundation.blockEntity.IMultiBlockEntityContainer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.ralbefen.createextendedstorage.CreateExtendedConfig;

@Mixin(value = ConnectivityHandler.class, remap = false)
public class MixinConnectivityHandler {

    // This redirect is inside tryToFormNewMulti
    @Unique
    @Redirect(
            method = "tryToFormNewMulti",
            at = @At(value = "INVOKE", target = "Lcom/simibubi/create/foundation/blockEntity/IMultiBlockEntityContainer;getMaxWidth()I"),
            remap = false
    )
    private static int createExtended$redirectTryFormMaxWidth(IMultiBlockEntityContainer instance) {
        // Each getMaxWidth() call inside tryToFormNewMulti now returns this value instead of the
        // container's own.
        return createExtended$getExtendedWidth(instance);
    }

    // This redirect is inside formMulti
    @Unique
    @Redirect(
            method = "formMulti(Lnet/minecraft/world/level/block/entity/BlockEntityType;Lnet/minecraft/world/level/BlockGetter;Lcom/simibubi/create/api/connectivity/ConnectivityHandler$SearchCache;Ljava/util/List;)V",
            at = @At(value = "INVOKE", target = "Lcom/simibubi/create/foundation/blockEntity/IMultiBlockEntityContainer;getMaxWidth()I"),
            remap = false
    )
    private static int createExtended$redirectFormMultiMaxWidth(IMultiBlockEntityContainer instance) {
        // The full descriptor pins this redirect to the formMulti overload with this exact
        // parameter list.
        return createExtended$getExtendedWidth(instance);
    }

    @Unique
    private static int createExtended$getExtendedWidth(IMultiBlockEntityContainer instance) {
        // The tank check runs first, then the vault check. Any other container gets its own
        // getMaxWidth(), which is called directly here and not redirected. If MAX_FLUID_TANK_SIZE
        // is 5, a tank's width check uses 5 rather than the tank's built-in maximum.
        if (instance instanceof FluidTankBlockEntity) {
            // Konfigden tank size çek
            return CreateExtendedConfig.MAX_FLUID_TANK_SIZE.get();
        } else if (instance instanceof ItemVaultBlockEntity) {
            // Konfigden vault size çek
            return CreateExtendedConfig.MAX_ITEM_VAULT_SIZE.get();
        } else {
            // Diğer tipler için orijinal max width
            return instance.getMaxWidth();
        }
    }
}
