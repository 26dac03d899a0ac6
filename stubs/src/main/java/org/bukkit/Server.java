// Bukkit stand-in: the server, its own plugin manager and scheduler. Console lines: README.md.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final Map<String, Player> players = new LinkedHashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Runnable> tasks = new ArrayList<>();
    private JavaPlugin plugin;
    private long stamp;

    public static void main(String[] args) throws Exception {
        Bukkit.server = new Server();
        Bukkit.server.run(new Scanner(System.in));
    }

    private void run(Scanner console) throws Exception {
        plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getString("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        String line;
        while(console.hasNextLine() && !(line = console.nextLine()).equals("stop")) {
            String[] chat = line.split(": ", 2);
            if(line.startsWith("join ")) {
                join(line.substring(5));
            }
            else if(line.startsWith("/")) {
                dispatchCommand(getConsoleSender(), line.substring(1));
            }
            else if(chat.length == 2 && players.containsKey(chat[0])) {
                players.get(chat[0]).chat(chat[1]);
            }
            while(!tasks.isEmpty()) {
                tasks.remove(0).run();
            }
        }
        plugin.onDisable();
    }

    private void join(String name) throws Exception {
        Player known = players.get(name);
        stamp++;
        Player player = new Player(name, known == null ? stamp : known.getFirstPlayed(), stamp);
        players.put(name, player);
        for(Listener listener : listeners) {
            for(Method method : listener.getClass().getMethods()) {
                if(method.isAnnotationPresent(EventHandler.class)) {
                    // Every @EventHandler method gets a join event whatever its parameter type;
                    // Bukkit passes only matching events.
                    method.invoke(listener, new PlayerJoinEvent(player));
                }
            }
        }
    }

    public void dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        Command command = plugin.getCommand(words[0]);
        if(command == null) {
            sender.sendMessage("Unknown command.");
        }
        else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public CommandSender getConsoleSender() {
        return System.out::println;
    }

    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    /**
     * The delay is ignored: the task runs once the current console line is handled, whereas Bukkit
     * waits that many ticks.
     */
    public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
        tasks.add(task);
    }

    /**
     * Nobody ever leaves, so everyone who joined stays listed; Bukkit lists only connected
     * players.
     */
    public Iterable<Player> getOnlinePlayers() {
        return players.values();
    }

    public Iterable<Player> getOfflinePlayers() {
        return players.values();
    }

    public String getName() {
        return "Stand-in";
    }
}
