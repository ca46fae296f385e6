// Stand-in for the Bukkit API's Player (org.bukkit.entity), which no registry here serves: a plain stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.PlayerInventory;

public class Player {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    private final World world;
    private final Location location;

    public Player(String name, World world, Location location) {
        this.name = name;
        this.world = world;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public World getWorld() {
        return world;
    }

    /**
     * Returns the same Location object every call, where CraftBukkit builds a new one each time.
     */
    public Location getLocation() {
        return location;
    }
}
