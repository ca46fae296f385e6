// Stand-in for the Minecraft server internals of VERSION (net.minecraft.server.VERSION), which nobody serves: a plain stand-in, expanded per version from stubs/versioned.
package net.minecraft.server.VERSION;

/** The server's side of a Bukkit world, keeping the sounds played in it. */
public class World extends org.bukkit.World {
    /**
     * Only records sound and position; the real method plays it to nearby players.
     */
    public void playSound(EntityHuman except, double x, double y, double z, String sound, SoundCategory category, float volume, float pitch) {
        played.add(sound + " at " + x + ", " + y + ", " + z);
    }
}
