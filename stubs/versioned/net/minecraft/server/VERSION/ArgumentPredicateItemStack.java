// Stand-in for the Minecraft server internals of VERSION (net.minecraft.server.VERSION), which nobody serves: a plain stand-in, expanded per version from stubs/versioned.
package net.minecraft.server.VERSION;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class ArgumentPredicateItemStack {
    private final Item item;

    public ArgumentPredicateItemStack(Item item) {
        this.item = item;
    }

    public Item a() {
        return item;
    }

    public ItemStack a(int count, boolean checkOverstack) throws CommandSyntaxException {
        // checkOverstack is ignored in this stub. The game's throws when it is set and count
        // exceeds the item's max stack size.
        return new ItemStack(item, count);
    }
}
