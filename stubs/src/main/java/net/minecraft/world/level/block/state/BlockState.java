// Stand-in for Minecraft's BlockState
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    public static final BlockState AIR = new BlockState();
    private final Map<Property<?>, Comparable<?>> values = new HashMap<>();

    public boolean m_61138_(Property<?> property) { return values.containsKey(property); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) { return (T) Objects.requireNonNull(values.get(property)); }

    public <T extends Comparable<T>> BlockState with(Property<T> property, T value) {
        BlockState state = new BlockState();
        state.values.putAll(values);
        state.values.put(property, value);
        return state;
    }
}
