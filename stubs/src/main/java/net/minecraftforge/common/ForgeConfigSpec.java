// Stand-in for Forge's ForgeConfigSpec: a mod's config values with their ranges and comments, the file work done by night-config
package net.minecraftforge.common;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {
    private final ConfigSpec spec;
    private final Map<List<String>, String> comments;
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(Builder builder) {
        spec = builder.spec;
        comments = builder.comments;
        values = builder.values;
    }

    // Reads the file, puts back each missing or out-of-range value to its default and writes it out again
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
        private final ConfigSpec spec = new ConfigSpec();
        private final Map<List<String>, String> comments = new HashMap<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final List<String> path = new ArrayList<>();
        private String comment;

        // The comment goes to the next value or section
        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String name) {
            path.add(name);
            takeComment(List.copyOf(path));
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            List<String> valuePath = new ArrayList<>(path);
            valuePath.add(name);
            spec.defineInRange(valuePath, defaultValue, min, max);
            takeComment(valuePath);
            IntValue value = new IntValue(valuePath);
            values.add(value);
            return value;
        }

        private void takeComment(List<String> at) {
            if (comment != null) comments.put(at, comment);
            comment = null;
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(this); }
    }
}
