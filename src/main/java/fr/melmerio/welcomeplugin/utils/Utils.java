/*
 * Converts & colour codes to the section-sign codes that chat renders.
 */
package fr.melmerio.welcomeplugin.utils;

import org.bukkit.ChatColor;

public class Utils {

    public static String translateColor(String sentence) {
        return ChatColor.translateAlternateColorCodes('&', sentence);
    }
}
