/*
 * Reacts to a player's first join by running the configured commands as that player and sending
 * the configured messages. Each action is deferred through the scheduler, and the
 * perform-commands-before-messages flag decides which task is scheduled first.
 */
package fr.melmerio.welcomeplugin.listeners;

import fr.melmerio.welcomeplugin.WelcomePlugin;
import fr.melmerio.welcomeplugin.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    private WelcomePlugin main;
    public JoinListener(WelcomePlugin main){
        this.main = main;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event){
        // hasPlayedBefore is false for a player with no saved data, so returning players trigger
        // nothing.
        if(!event.getPlayer().hasPlayedBefore()) {
            boolean commandsBefore = this.main.getConfig().getBoolean("perform-commands-before-messages");
            if(commandsBefore) {
                performCommands(event.getPlayer());
                sendMessages(event.getPlayer());
            }
            else {
                sendMessages(event.getPlayer());
                performCommands(event.getPlayer());
            }
        }
    }

    private void performCommands(Player player) {
        // Commands run as the player, so that player's permissions apply, and the list is read
        // when the task runs.
        Bukkit.getScheduler().scheduleSyncDelayedTask(main, () -> this.main.getConfig().getStringList("commands").forEach(player::performCommand), 0L);
    }

    private void sendMessages(Player player) {
        Bukkit.getScheduler().scheduleSyncDelayedTask(main, () -> this.main.getConfig().getStringList("messages").forEach(
                message -> {
                    // %serverName% becomes whatever Server.getName returns, before colour codes
                    // are translated.
                    message = message.replace("%serverName%", this.main.getServer().getName());
                    player.sendMessage(Utils.translateColor(message));
                }
        ), 0L);
    }
}
