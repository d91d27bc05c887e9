// Stand-in for Minecraft's Component: shown by its key
package net.minecraft.network.chat;

public interface Component {
    String getString();
    static Component m_237115_(String key) { return () -> key; }
}
