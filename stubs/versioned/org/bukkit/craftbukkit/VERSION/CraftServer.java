// Stand-in for CraftBukkit of VERSION (org.bukkit.craftbukkit.VERSION), which nobody serves: a plain stand-in, expanded per version from stubs/versioned.
package org.bukkit.craftbukkit.VERSION;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.server.VERSION.CommandListenerWrapper;
import net.minecraft.server.VERSION.EntityPlayer;
import net.minecraft.server.VERSION.MinecraftServer;
import net.minecraft.server.VERSION.World;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;

/** The server of VERSION: makes its MinecraftServer, with the named players online in one world. */
public class CraftServer extends Server {
    private final MinecraftServer server = new MinecraftServer();

    public CraftServer(String... players) {
        World world = new World();
        for (int i = 0; i < players.length; i++)
            server.players.add(new EntityPlayer(players[i], world, new Location(10 * i, 64, 0)));
    }

    @Override
    public List<Player> getOnlinePlayers() {
        List<Player> players = new ArrayList<>();
        for (EntityPlayer player : server.players)
            players.add(player.getBukkitEntity());
        return players;
    }

    /**
     * Bukkit's dispatchCommand takes a CommandSender and returns boolean; here it returns
     * Brigadier's result.
     */
    @Override
    public int dispatchCommand(int permissionLevel, String commandLine, Consumer<String> feedback) throws CommandSyntaxException {
        return server.vanillaCommandDispatcher.a().execute(commandLine, new CommandListenerWrapper(permissionLevel, feedback));
    }
}
