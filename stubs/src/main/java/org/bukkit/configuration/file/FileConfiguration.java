// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.List;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends HashMap<String, Object> {

    public FileConfiguration(String resource) {
        putAll(new Yaml().load(ClassLoader.getSystemResourceAsStream(resource)));
    }

    public String getString(String path) {
        // Top-level keys only; Bukkit follows dotted paths.
        return (String) get(path);
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public List<String> getStringList(String path) {
        return (List<String>) getOrDefault(path, List.of());
    }
}
