// Stand-in for Mojang's Brigadier (com.mojang.brigadier), which no registry here serves: a small working replacement.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** What a command node runs; returns the command's result. */
public interface Command<S> {
    int run(CommandContext<S> context) throws CommandSyntaxException;
}
