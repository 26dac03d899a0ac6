/*
 * Starts the plugin: it logs a coloured status line, registers the first-join listener and the
 * welcome command, both holding this plugin for config access, and logs again on disable.
 */
package fr.melmerio.welcomeplugin;

import fr.melmerio.welcomeplugin.commands.WelcomeCommand;
import fr.melmerio.welcomeplugin.listeners.JoinListener;

import java.util.Objects;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public final class WelcomePlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        getServer().getConsoleSender().sendMessage(ChatColor.GOLD + getDescription().getPrefix() + ChatColor.GREEN + " Enabled");
        getServer().getPluginManager().registerEvents(new JoinListener(this), this);
        // getCommand returns null when plugin.yml lacks this command, so enabling stops with an
        // exception.
        Objects.requireNonNull(this.getCommand("welcome")).setExecutor(new WelcomeCommand(this));
    }

    @Override
    public void onDisable() {
        getServer().getConsoleSender().sendMessage(ChatColor.GOLD + getDescription().getPrefix() + ChatColor.RED + " Disabled");
    }
}
