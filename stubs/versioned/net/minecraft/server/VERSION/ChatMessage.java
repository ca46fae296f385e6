// Stand-in for the Minecraft server internals of VERSION (net.minecraft.server.VERSION), which nobody serves: a plain stand-in, expanded per version from stubs/versioned.
package net.minecraft.server.VERSION;

import java.util.HashMap;
import java.util.Map;

/** A translatable message, shown in the game's English. */
public class ChatMessage {
    private static final Map<String, String> ENGLISH = new HashMap<>();
    static {
        ENGLISH.put("commands.give.success.single", "Gave %s %s to %s");
        ENGLISH.put("commands.give.success.multiple", "Gave %s %s to %s players");
    }

    private final String key;
    private final Object[] args;

    public ChatMessage(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String toString() {
        // An unknown key throws in this stub, whereas the game shows the key itself.
        return String.format(ENGLISH.get(key), args);
    }
}
