/*
 * Exposes a blaze burner's custom heat tier, 0 when none, for reading and setting.
 */
package org.ralbefen.createextendedstorage.content;

public interface IExtendedBlazeBurner {
    void createextendedstorage$setCustomHeatTier(int tier);

    int createextendedstorage$getCustomHeatTier();
}
