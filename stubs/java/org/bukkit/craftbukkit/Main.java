// Stand-in for the start of a CraftBukkit/Spigot server, which nobody serves: it does the host's part and no more.
package org.bukkit.craftbukkit;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Properties;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Usage: java -cp target/classes org.bukkit.craftbukkit.Main &lt;version&gt; &lt;player&gt;...
 * Starts the server of that version with the named players online, loads and enables the plug-in, then runs each
 * line of standard input as a console command and prints its feedback, each player's inventory and what was dropped at them.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] [%3$s] %5$s%n");
        Server server = server(args[0], Arrays.copyOfRange(args, 1, args.length));
        JavaPlugin plugin = load(server);
        System.out.println(plugin.getClass().getName() + (plugin.isEnabled() ? " enabled" : " disabled"));
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null; ) {
            if (line.trim().isEmpty())
                continue;
            System.out.println("> " + line);
            try {
                server.dispatchCommand(4, line, System.out::println);
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
            for (Player player : server.getOnlinePlayers())
                System.out.println(player.getName() + ": inventory " + Arrays.toString(player.getInventory().getContents())
                        + ", dropped at " + player.getLocation() + ": " + player.getWorld().dropped.getOrDefault(player.getLocation(), Arrays.asList()));
        }
    }

    /** The server of a version: its CraftServer, or a plain Server where that version has no stand-in. */
    public static Server server(String version, String... players) throws ReflectiveOperationException {
        try {
            return (Server) Class.forName("org.bukkit.craftbukkit." + version + ".CraftServer")
                    .getConstructor(String[].class).newInstance((Object) players);
        } catch (ClassNotFoundException e) {
            return new Server();
        }
    }

    /** Loads the class that plugin.yml's main names, hands it the server and a logger, and enables it. */
    public static JavaPlugin load(Server server) throws Exception {
        Properties description = new Properties();
        try (InputStream in = Main.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            // Read as Java properties rather than as YAML, as Bukkit reads it, so only flat "key:
            // value" lines come through.
            description.load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
        // Bukkit hands a PluginLogger that prefixes the plug-in's name; here the plain named
        // logger is used.
        plugin.init(server, Logger.getLogger(description.getProperty("name")));
        server.getPluginManager().enablePlugin(plugin);
        return plugin;
    }
}
