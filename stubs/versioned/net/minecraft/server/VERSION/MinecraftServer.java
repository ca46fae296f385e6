// Stand-in for the Minecraft server internals of VERSION (net.minecraft.server.VERSION), which nobody serves: a plain stand-in, expanded per version from stubs/versioned.
package net.minecraft.server.VERSION;

import java.util.ArrayList;
import java.util.List;

public class MinecraftServer {
    private static MinecraftServer server;
    public final CommandDispatcher vanillaCommandDispatcher = new CommandDispatcher();
    public final List<EntityPlayer> players = new ArrayList<>();

    public MinecraftServer() {
        server = this;
    }

    public static MinecraftServer getServer() {
        return server;
    }
}
