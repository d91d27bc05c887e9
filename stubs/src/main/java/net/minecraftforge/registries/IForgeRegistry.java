// Stand-in for Forge's IForgeRegistry: a registry a DeferredRegister is made for
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {}
