// Stand-in for the Minecraft server internals of VERSION (net.minecraft.server.VERSION), which nobody serves: a plain stand-in, expanded per version from stubs/versioned.
package net.minecraft.server.VERSION;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** An item by its name, such as diamond or minecraft:diamond. */
public class ArgumentItemStack {
    public static ArgumentType<ArgumentPredicateItemStack> a() {
        return name -> {
            try {
                return new ArgumentPredicateItemStack(Item.valueOf(name.replaceFirst("^minecraft:", "").toUpperCase()));
            } catch (IllegalArgumentException e) {
                throw new CommandSyntaxException("Unknown item '" + name + "'");
            }
        };
    }

    public static ArgumentPredicateItemStack a(CommandContext<?> context, String name) {
        return context.getArgument(name, ArgumentPredicateItemStack.class);
    }
}
