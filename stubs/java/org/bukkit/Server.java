// Stand-in for the Bukkit API's Server (org.bukkit), which no registry here serves: a plain stand-in.
package org.bukkit;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/** A server of no Minecraft version: its package reads as "bukkit", it has no players and no commands. */
public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public List<Player> getOnlinePlayers() {
        return Collections.emptyList();
    }

    /** Runs a command from a source of the given permission level, handing its feedback on; returns its result. */
    public int dispatchCommand(int permissionLevel, String commandLine, Consumer<String> feedback) throws CommandSyntaxException {
        // This stub always throws. Bukkit's dispatchCommand takes a CommandSender and returns a
        // boolean.
        throw new CommandSyntaxException("Unknown command: " + commandLine);
    }
}
