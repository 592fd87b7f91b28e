// Stand-in for the mod loader's Configuration, not the loader: a config file of "category.name=value" lines.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes flat category.name=value lines, unlike Forge's braced category blocks of typed
 * entries, and never writes the comment arguments.
 */
public class Configuration {
    private final File file;
    private final Map<String, String> values = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        if (!file.exists()) return;
        try {
            for (String line : Files.readAllLines(file.toPath())) {
                int eq = line.indexOf('=');
                if (!line.startsWith("#") && eq > 0) {
                    values.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // The file's value, or the default added when the entry is missing.
    private String get(String name, String category, Object def) {
        String key = category + "." + name;
        if (!values.containsKey(key)) {
            values.put(key, String.valueOf(def));
            changed = true;
        }
        return values.get(key);
    }

    public float getFloat(String name, String category, float def, float min, float max, String comment) {
        // A value that does not parse throws here; Forge returns the default instead.
        return Math.max(min, Math.min(max, Float.parseFloat(get(name, category, def))));
    }

    public int getInt(String name, String category, int def, int min, int max, String comment) {
        return Math.max(min, Math.min(max, Integer.parseInt(get(name, category, def))));
    }

    public boolean getBoolean(String name, String category, boolean def, String comment) {
        return Boolean.parseBoolean(get(name, category, def));
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        List<String> lines = new ArrayList<>();
        values.forEach((key, value) -> lines.add(key + "=" + value));
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), lines);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
