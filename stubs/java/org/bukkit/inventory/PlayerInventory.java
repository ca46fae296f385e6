// Stand-in for the Bukkit API's PlayerInventory (org.bukkit.inventory), which no registry here serves: a plain stand-in.
package org.bukkit.inventory;

import java.util.HashMap;

/** 36 slots. */
public class PlayerInventory {
    private final ItemStack[] contents = new ItemStack[36];

    public ItemStack[] getContents() {
        return contents;
    }

    /**
     * Tops up stacks of the same item to their max stack size, then fills empty slots.
     * @return what did not fit, by the index of the item it came from
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            ItemStack item = items[i];
            int amount = item.getAmount();
            for (boolean topUp : new boolean[] { true, false }) {
                for (int slot = 0; slot < contents.length && amount > 0; slot++) {
                    if (topUp ? contents[slot] == null || !contents[slot].getType().equals(item.getType()) : contents[slot] != null)
                        continue;
                    if (contents[slot] == null)
                        contents[slot] = new ItemStack(item.getType(), 0, item.getMaxStackSize());
                    int added = Math.min(amount, item.getMaxStackSize() - contents[slot].getAmount());
                    contents[slot].setAmount(contents[slot].getAmount() + added);
                    amount -= added;
                }
            }
            if (amount > 0)
                left.put(i, new ItemStack(item.getType(), amount, item.getMaxStackSize()));
        }
        return left;
    }
}
