// Stand-in for the Minecraft server internals of VERSION (net.minecraft.server.VERSION), which nobody serves: a plain stand-in, expanded per version from stubs/versioned.
package net.minecraft.server.VERSION;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/** An online player: the server's side of its Bukkit player. */
public class EntityPlayer extends EntityHuman {
    public final World world;
    private final Player bukkitEntity;
    private final Random random = new Random();

    public EntityPlayer(String name, World world, Location location) {
        this.world = world;
        this.bukkitEntity = new Player(name, world, location);
    }

    public Player getBukkitEntity() {
        return bukkitEntity;
    }

    public String getName() {
        return bukkitEntity.getName();
    }

    public String getScoreboardDisplayName() {
        return getName();
    }

    public double locX() {
        return bukkitEntity.getLocation().getX();
    }

    public double locY() {
        return bukkitEntity.getLocation().getY();
    }

    public double locZ() {
        return bukkitEntity.getLocation().getZ();
    }

    public Random getRandom() {
        return random;
    }
}
