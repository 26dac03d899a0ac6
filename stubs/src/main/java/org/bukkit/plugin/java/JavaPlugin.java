// Bukkit stand-in: plugin.yml and config.yml come from the class path.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

    private final Map<String, Command> commands = new HashMap<>();

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return Bukkit.getScheduler();
    }

    public PluginDescriptionFile getDescription() {
        return new PluginDescriptionFile();
    }

    public FileConfiguration getConfig() {
        // Rereads config.yml on every call, so in-memory edits are lost; Bukkit keeps one cached
        // copy.
        return new FileConfiguration("config.yml");
    }

    public Command getCommand(String name) {
        Map<?, ?> declared = (Map<?, ?>) getDescription().get("commands");
        return declared.containsKey(name) ? commands.computeIfAbsent(name, key -> new Command()) : null;
    }

    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }
}
