/*
 * Lets an object hold a custom heat string, set and read back.
 */
package org.ralbefen.createextendedstorage.content;

public interface IExtendedBasinRecipe {
    void createextendedstorage$setCustomHeat(String heat);

    String createextendedstorage$getCustomHeat();
}
