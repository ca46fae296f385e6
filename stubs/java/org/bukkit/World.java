// Stand-in for the Bukkit API's World (org.bukkit), which no registry here serves: a plain stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

/** Keeps what was dropped where, and the sounds played in it. */
public class World {
    public final Map<Location, List<ItemStack>> dropped = new HashMap<>();
    public final List<String> played = new ArrayList<>();

    public void dropItem(Location location, ItemStack item) {
        dropped.computeIfAbsent(location, where -> new ArrayList<>()).add(item);
    }
}
