// Stand-in for the Bukkit API's ItemStack (org.bukkit.inventory), which no registry here serves: a plain stand-in.
package org.bukkit.inventory;

public class ItemStack {
    private final String type;
    private int amount;
    private final int maxStackSize;

    public ItemStack(String type, int amount, int maxStackSize) {
        this.type = type;
        this.amount = amount;
        this.maxStackSize = maxStackSize;
    }

    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    @Override
    public String toString() {
        // Bukkit's prints ItemStack{TYPE x amount}. This stub prints "amount type", which is the
        // form the tests compare.
        return amount + " " + type;
    }
}
