// Bukkit stand-in.
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Unlike Bukkit's class, this extends FileConfiguration and has a no-argument constructor.
 */
public class PluginDescriptionFile extends FileConfiguration {

    public PluginDescriptionFile() {
        super("plugin.yml");
    }

    public String getPrefix() {
        return getString("prefix");
    }
}
