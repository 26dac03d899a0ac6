// Bukkit stand-in: the running server is its own scheduler.
package org.bukkit;

public final class Bukkit {

    static Server server;

    public static Server getScheduler() {
        return server;
    }
}
