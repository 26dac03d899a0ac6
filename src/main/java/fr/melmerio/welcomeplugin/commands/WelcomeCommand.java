/*
 * Runs the welcome command for a player sender. It takes a random line from the welcome-messages
 * config list, replaces %player% with the name of the stored player who first joined most
 * recently, and makes the sender say the result in chat. Console senders only cause a logged
 * error, and an empty list sends the welcome-messages-empty text instead.
 */
package fr.melmerio.welcomeplugin.commands;

import fr.melmerio.welcomeplugin.WelcomePlugin;
import fr.melmerio.welcomeplugin.utils.Utils;

import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WelcomeCommand implements CommandExecutor {

    WelcomePlugin main;
    public WelcomeCommand(WelcomePlugin main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if(!(sender instanceof Player)) {
            main.getLogger().severe("Only player can perform this command !");
            return true;
        }

        Player player = (Player) sender;
        // A missing key also yields an empty list and falls into the branch below.
        List<String> welcome = main.getConfig().getStringList("welcome-messages");
        if(welcome.isEmpty()) {
            player.sendMessage(Utils.translateColor(main.getConfig().getString("welcome-messages-empty")));
            return true;
        }
        // nextInt excludes its bound, so with 3 messages the index is 0, 1 or 2.
        int index = new Random().nextInt(welcome.size());
        if(index == welcome.size()) index--;
        String message = Utils.translateColor(welcome.get(index));
        main.getServer().getOnlinePlayers().forEach(onlinePlayer -> {
            System.out.println(onlinePlayer.getLastPlayed());
        });
        OfflinePlayer lastPlayer = getLastNewPlayer();
        // Null means no stored player has a first-join time above zero.
        if(lastPlayer == null) message = message.replace("%player%", "unknown");
        else message = message.replace("%player%", Objects.requireNonNull(lastPlayer.getName()));
        // chat sends the text as if the player had typed it.
        player.chat(message);
        return true;
    }

    // Returns the player whose first join is the most recent one.
    private OfflinePlayer getLastNewPlayer() {
        // Starting at zero with a strict comparison skips players whose time is 0 and keeps the
        // first one seen on ties.
        long mostRecentPlay = 0;
        OfflinePlayer player = null;
        for(OfflinePlayer offlinePlayer : main.getServer().getOfflinePlayers()) {
            if(offlinePlayer.getFirstPlayed() > mostRecentPlay) {
                mostRecentPlay = offlinePlayer.getFirstPlayed();
                player = offlinePlayer;
            }
        }
        return player;
    }
}
