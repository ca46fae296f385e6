// Stand-in for the Bukkit API's JavaPlugin (org.bukkit.plugin.java), which no registry here serves: a plain stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;

/** A plug-in as the server holds it: the server and logger it was handed, and whether it is enabled. */
public abstract class JavaPlugin {
    private Server server;
    private Logger logger;
    private boolean enabled;

    public final void init(Server server, Logger logger) {
        this.server = server;
        this.logger = logger;
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return logger;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /** Enabling runs onEnable, in which the plug-in may disable itself again. */
    public final void setEnabled(boolean enabled) {
        // Disabling runs nothing in this stub, whereas Bukkit's calls onDisable.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled)
                onEnable();
        }
    }

    public void onEnable() {
    }
}
