// Stand-in for Forge's ModLoadingContext, with ConfigTracker's loading of a type's configs as a server's start does
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.*;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private final List<ModConfig> configs = new ArrayList<>();

    public static ModLoadingContext get() { return INSTANCE; }
    /**
     * Unlike Forge, the config joins one shared list tied to no mod, and stays unloaded until
     * loadConfigs runs.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        configs.add(new ModConfig(type, spec, fileName));
    }

    public void loadConfigs(ModConfig.Type type, Path folder) throws java.io.IOException {
        for (ModConfig config : configs) if (config.type() == type) config.spec().load(folder.resolve(config.fileName()));
    }
}
