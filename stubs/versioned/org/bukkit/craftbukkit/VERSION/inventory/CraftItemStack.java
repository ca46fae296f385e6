// Stand-in for CraftBukkit of VERSION (org.bukkit.craftbukkit.VERSION), which nobody serves: a plain stand-in, expanded per version from stubs/versioned.
package org.bukkit.craftbukkit.VERSION.inventory;

import net.minecraft.server.VERSION.ItemStack;

public class CraftItemStack {
    /**
     * Copies only item name, count and stack size; the real method also copies item meta.
     */
    public static org.bukkit.inventory.ItemStack asBukkitCopy(ItemStack original) {
        return new org.bukkit.inventory.ItemStack(original.getItem().name().toLowerCase(), original.getCount(), original.getItem().getMaxStackSize());
    }
}
