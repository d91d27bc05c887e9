// Stand-in for Forge's ForgeConfigSpec, the file work done by night-config
package net.minecraftforge.common;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

/**
 * Forge loads files through its config tracker, not through the spec.
 */
public class ForgeConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private final Map<List<String>, String> comments = new HashMap<>();
    private final List<ConfigValue<?>> values = new ArrayList<>();

    // Reads the file, puts each missing or out-of-range value back to its default and writes the file again
    public void load(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        try (CommentedFileConfig config = CommentedFileConfig.of(file, TomlFormat.instance())) {
            config.load();
            spec.correct(config);
            comments.forEach(config::setComment);
            config.save();
            for (ConfigValue<?> value : values) value.value = config.get(value.path);
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private Object value;

        ConfigValue(List<String> path) { this.path = path; }

        @SuppressWarnings("unchecked")
        public T get() {
            if (value == null) throw new IllegalStateException("Cannot get config value before config is loaded.");
            return (T) value;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path) { super(path); }
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();
        private String comment;

        // A comment goes to the next section or value
        public Builder comment(String comment) { this.comment = comment; return this; }
        public Builder push(String name) { path.add(name); return commentAt(List.copyOf(path)); }
        /**
         * Popping at top level throws IndexOutOfBoundsException here; Forge checks the count
         * first.
         */
        public Builder pop() { path.remove(path.size() - 1); return this; }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            List<String> at = new ArrayList<>(path);
            at.add(name);
            spec.spec.defineInRange(at, defaultValue, min, max);
            commentAt(at);
            IntValue value = new IntValue(at);
            spec.values.add(value);
            return value;
        }

        private Builder commentAt(List<String> at) {
            if (comment != null) spec.comments.put(at, comment);
            comment = null;
            return this;
        }

        public ForgeConfigSpec build() { return spec; }
    }
}
