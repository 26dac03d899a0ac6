// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public class Player implements OfflinePlayer, CommandSender {

    private final String name;
    private final long firstPlayed;
    private final long lastPlayed;

    public Player(String name, long firstPlayed, long lastPlayed) {
        this.name = name;
        this.firstPlayed = firstPlayed;
        this.lastPlayed = lastPlayed;
    }

    public String getName() {
        return name;
    }

    public boolean hasPlayedBefore() {
        // True from a second join on, since both values come from the server's join counter rather
        // than Bukkit's epoch milliseconds.
        return lastPlayed > firstPlayed;
    }

    public long getFirstPlayed() {
        return firstPlayed;
    }

    public long getLastPlayed() {
        return lastPlayed;
    }

    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }

    public void chat(String message) {
        if(message.startsWith("/")) {
            performCommand(message.substring(1));
        }
        else {
            System.out.println("<" + name + "> " + message);
        }
    }

    public void performCommand(String command) {
        Bukkit.getScheduler().dispatchCommand(this, command);
    }
}
