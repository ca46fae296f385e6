/*
 * Starts a server for each version under test, loads the plug-in onto it with Main.load, and sends
 * give commands through Server.dispatchCommand with a permission level and a feedback sink. Each
 * test then checks whether the plug-in is enabled, the log lines, the inventories, the items
 * dropped at the player, the feedback text and the sounds played. A static handler gathers log
 * lines into LOGGED, which clearLog empties before every test.
 */
package wm.vdr.fixgiveduplicate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/** Starts the plug-in as the stand-in server does, and runs give through that server's vanilla dispatcher. */
class FixGiveDuplicateTest {
    /**
     * Logger.getLogger returns one shared logger per name, so this handler sees whatever is logged
     * under that name.
     */
    private static final Logger LOGGER = Logger.getLogger("FixGiveDuplicate");
    private static final List<String> LOGGED = new ArrayList<>();

    static {
        LOGGER.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                LOGGED.add(record.getLevel() + " " + record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    private final List<String> feedback = new ArrayList<>();

    /**
     * Main.server uses each name as a CraftServer package, so these are the versions treated as
     * supported in every test here.
     */
    static String[] versions() {
        return new String[] { "v1_13_R2", "v1_14_R1", "v1_15_R1", "v1_16_R1", "v1_16_R2", "v1_16_R3" };
    }

    @BeforeEach
    void clearLog() {
        LOGGED.clear();
    }

    @ParameterizedTest
    @MethodSource("versions")
    void givesInStacksAndDropsWhatDoesNotFit(String version) throws Exception {
        Server server = Main.server(version, "Steve");
        JavaPlugin plugin = Main.load(server);
        Player steve = server.getOnlinePlayers().get(0);
        // Full stacks of 64 stone fill 35 of the 36 slots, leaving only slot 35 free.
        steve.getInventory().addItem(new ItemStack("stone", 35 * 64, 64));

        // Of the 100 diamonds, 64 fill slot 35 and the other 36 must be dropped at the player; the
        // returned 1 matches the one target.
        assertEquals(1, server.dispatchCommand(2, "give Steve diamond 100", feedback::add));

        assertTrue(plugin.isEnabled());
        assertEquals(Arrays.asList("INFO Server Version: " + version), LOGGED);
        assertEquals("64 diamond", steve.getInventory().getContents()[35].toString());
        assertEquals("[36 diamond]", String.valueOf(steve.getWorld().dropped.get(steve.getLocation())));
        assertEquals(Arrays.asList("Gave 100 [Diamond] to Steve"), feedback);
        // By string order v1_13_R2 and v1_14_R1 sort before v1_15 and v1_15_R1 onward after it, so
        // two played sounds are expected from 1.15 on and none before.
        assertEquals(version.compareTo("v1_15") > 0 ? 2 : 0, steve.getWorld().played.size());
    }

    @Test
    void disablesItselfOnAnUnsupportedServer() throws Exception {
        List<Server> supported = new ArrayList<>();
        for (String version : versions())
            supported.add(Main.server(version, "Steve"));

        // No CraftServer class exists for v1_12_R1, so Main.server returns a plain Server, whose
        // version reads as bukkit.
        JavaPlugin plugin = Main.load(Main.server("v1_12_R1"));

        assertFalse(plugin.isEnabled());
        assertEquals(Arrays.asList("INFO Server Version: bukkit", "SEVERE Error while getting server version"), LOGGED);
        // No plug-in was loaded on these servers, so give must fail on them even at level 4.
        for (Server server : supported)
            assertThrows(CommandSyntaxException.class, () -> server.dispatchCommand(4, "give Steve diamond", feedback::add));
    }

    @ParameterizedTest
    @MethodSource("versions")
    void givesEveryTargetAndCountsThem(String version) throws Exception {
        Server server = Main.server(version, "Steve", "Alex");
        Main.load(server);

        assertEquals(2, server.dispatchCommand(2, "give @a ender_pearl 20", feedback::add));

        assertEquals(Arrays.asList("Gave 20 [Ender Pearl] to 2 players"), feedback);
        for (Player player : server.getOnlinePlayers())
            assertEquals("[16 ender_pearl, 4 ender_pearl]", Arrays.toString(Arrays.copyOf(player.getInventory().getContents(), 2)));
    }

    @ParameterizedTest
    @MethodSource("versions")
    void countDefaultsToOneAndRefusesZeroAndLowPermission(String version) throws Exception {
        Server server = Main.server(version, "Steve");
        Main.load(server);
        Player steve = server.getOnlinePlayers().get(0);

        // A count of 0 is refused, and level 1 is too low while level 2 works; the null check
        // below shows neither failed call gave anything, and the call without a count gives
        // exactly one.
        assertThrows(CommandSyntaxException.class, () -> server.dispatchCommand(2, "give Steve diamond 0", feedback::add));
        assertThrows(CommandSyntaxException.class, () -> server.dispatchCommand(1, "give Steve diamond", feedback::add));
        assertNull(steve.getInventory().getContents()[0]);
        assertEquals(1, server.dispatchCommand(2, "give Steve diamond", feedback::add));

        assertEquals("[1 diamond, null]", Arrays.toString(Arrays.copyOf(steve.getInventory().getContents(), 2)));
        assertEquals(Arrays.asList("Gave 1 [Diamond] to Steve"), feedback);
    }
}
