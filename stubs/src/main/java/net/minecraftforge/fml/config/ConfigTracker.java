// Stand-in for Forge's ConfigTracker: loads the registered configs of a type from a folder, as the server's start does for SERVER
package net.minecraftforge.fml.config;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class ConfigTracker {
    public static final ConfigTracker INSTANCE = new ConfigTracker();
    public final List<ModConfig> configs = new ArrayList<>();

    public void loadConfigs(ModConfig.Type type, Path folder) throws java.io.IOException {
        for (ModConfig config : configs) if (config.type() == type) config.spec().load(folder.resolve(config.fileName()));
    }
}
