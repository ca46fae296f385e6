// Stand-in for the Minecraft server internals of VERSION (net.minecraft.server.VERSION), which nobody serves: a plain stand-in, expanded per version from stubs/versioned.
package net.minecraft.server.VERSION;

import java.util.function.Consumer;

/** A command's source: its permission level, and where its feedback goes. */
public class CommandListenerWrapper {
    private final int permissionLevel;
    private final Consumer<String> feedback;

    public CommandListenerWrapper(int permissionLevel, Consumer<String> feedback) {
        this.permissionLevel = permissionLevel;
        this.feedback = feedback;
    }

    public boolean hasPermission(int level) {
        return permissionLevel >= level;
    }

    public void sendMessage(ChatMessage message, boolean broadcastToOps) {
        // broadcastToOps is ignored in this stub; the game also tells online operators.
        feedback.accept(message.toString());
    }
}
