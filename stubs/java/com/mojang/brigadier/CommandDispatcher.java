// Stand-in for Mojang's Brigadier (com.mojang.brigadier), which no registry here serves: a small working replacement.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

/** Holds the registered command trees and runs a typed command through them, one word a node. */
public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) {
        roots.add(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        List<ArgumentBuilder<S, ?>> nodes = roots;
        Command<S> command = null;
        for (String word : input.trim().split(" +")) {
            ArgumentBuilder<S, ?> next = null;
            CommandSyntaxException error = null;
            // Takes the first child that passes its requirement and parses the word, never
            // backtracking; Brigadier itself parses every relevant child and keeps the best
            // result.
            for (ArgumentBuilder<S, ?> node : nodes) {
                if (!node.getRequirement().test(source))
                    continue;
                try {
                    if (node.parse(word, context)) {
                        next = node;
                        break;
                    }
                } catch (CommandSyntaxException e) {
                    error = e;
                }
            }
            if (next == null)
                throw error != null ? error : new CommandSyntaxException(
                        (nodes == roots ? "Unknown command: " : "Incorrect argument for command: ") + word);
            command = next.getCommand();
            nodes = next.getArguments();
        }
        if (command == null)
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return command.run(context);
    }
}
