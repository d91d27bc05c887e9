// Stand-in for Forge's FMLEnvironment: the side this game runs as, the client (with its own server) here
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;
}
