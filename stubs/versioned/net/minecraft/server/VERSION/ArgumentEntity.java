// Stand-in for the Minecraft server internals of VERSION (net.minecraft.server.VERSION), which nobody serves: a plain stand-in, expanded per version from stubs/versioned.
package net.minecraft.server.VERSION;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Players named by a player's name, or @a for every online player. */
public class ArgumentEntity {
    public static ArgumentType<String> d() {
        return selector -> selector;
    }

    public static Collection<EntityPlayer> f(CommandContext<CommandListenerWrapper> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        List<EntityPlayer> players = new ArrayList<>();
        // This stub matches only @a and exact names. Vanilla selectors also take @p, @r, @s, @e
        // and arguments.
        for (EntityPlayer player : MinecraftServer.getServer().players)
            if (selector.equals("@a") || selector.equals(player.getName()))
                players.add(player);
        if (players.isEmpty())
            throw new CommandSyntaxException("No player was found");
        return players;
    }
}
