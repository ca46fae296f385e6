// Stand-in for Mojang's Brigadier (com.mojang.brigadier), which no registry here serves: a small working replacement.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Parses one word of the input into an argument's value. */
public interface ArgumentType<T> {
    /**
     * This stub takes one word; Brigadier's parse reads a StringReader.
     */
    T parse(String word) throws CommandSyntaxException;
}
