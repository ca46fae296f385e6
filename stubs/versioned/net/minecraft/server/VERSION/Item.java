// Stand-in for the Minecraft server internals of VERSION (net.minecraft.server.VERSION), which nobody serves: a plain stand-in, expanded per version from stubs/versioned.
package net.minecraft.server.VERSION;

/** A few known items, by their English name and max stack size. */
public enum Item {
    DIRT("Dirt", 64), DIAMOND("Diamond", 64), ENDER_PEARL("Ender Pearl", 16), DIAMOND_SWORD("Diamond Sword", 1);

    private final String englishName;
    private final int maxStackSize;

    Item(String englishName, int maxStackSize) {
        this.englishName = englishName;
        this.maxStackSize = maxStackSize;
    }

    public String getEnglishName() {
        return englishName;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }
}
