// Stand-in for the Minecraft server internals of VERSION (net.minecraft.server.VERSION), which nobody serves: a plain stand-in, expanded per version from stubs/versioned.
package net.minecraft.server.VERSION;

public class ItemStack {
    private final Item item;
    private final int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    /** The display component up to 1.13. */
    public String A() {
        return C();
    }

    /** The display component from 1.14 on, such as [Diamond]. */
    public String C() {
        return "[" + item.getEnglishName() + "]";
    }
}
