/*
 * Plugin entry point that, once enabled, reads the version token from the server implementation's
 * package and registers the matching give command handler. checkVersion maps each listed token to
 * one CommandGive class and passes it that version's vanilla command dispatcher. Any other token
 * is logged as an error, and the plugin then disables itself.
 */
package wm.vdr.fixgiveduplicate;

import net.minecraft.server.v1_16_R3.MinecraftServer;

import org.bukkit.plugin.java.JavaPlugin;

import wm.vdr.fixgiveduplicate.CommandGive.v1_13;
import wm.vdr.fixgiveduplicate.CommandGive.v1_14;
import wm.vdr.fixgiveduplicate.CommandGive.v1_15;
import wm.vdr.fixgiveduplicate.CommandGive.v1_16;
import wm.vdr.fixgiveduplicate.CommandGive.v1_16_2;
import wm.vdr.fixgiveduplicate.CommandGive.v1_16_3;

public final class FixGiveDuplicate extends JavaPlugin {

    @Override
    public void onEnable() {
        // Registration happens here, when the plugin is enabled, and not at load.
        checkVersion();
    }

    public void checkVersion() {
        String serverPackage = this.getServer().getClass().getPackage().getName();
        // Keeps the text after the last dot, so a package ending in .v1_15_R1 yields v1_15_R1. A
        // name without dots is kept whole, because lastIndexOf returns -1 and the substring starts
        // at 0.
        String version = serverPackage.substring(serverPackage.lastIndexOf('.') + 1);
        this.getLogger().info("Server Version: " + version);

        // The tokens are matched exactly and case-sensitively, and each case uses the classes of
        // its own version to reach the dispatcher.
        switch (version) {
            case "v1_16_R3":
                v1_16_3.registerGiveCommand(MinecraftServer.getServer().vanillaCommandDispatcher.a());
                break;
            case "v1_16_R2":
                v1_16_2.registerGiveCommand(net.minecraft.server.v1_16_R2.MinecraftServer.getServer().vanillaCommandDispatcher.a());
                break;
            case "v1_16_R1":
                v1_16.registerGiveCommand(net.minecraft.server.v1_16_R1.MinecraftServer.getServer().vanillaCommandDispatcher.a());
                break;
            case "v1_15_R1":
                v1_15.registerGiveCommand(net.minecraft.server.v1_15_R1.MinecraftServer.getServer().vanillaCommandDispatcher.a());
                break;
            case "v1_14_R1":
                v1_14.registerGiveCommand(net.minecraft.server.v1_14_R1.MinecraftServer.getServer().vanillaCommandDispatcher.a());
                break;
            case "v1_13_R2":
                v1_13.registerGiveCommand(net.minecraft.server.v1_13_R2.MinecraftServer.getServer().vanillaCommandDispatcher.a());
                break;
            // Any token not listed ends here: nothing is registered, and the plugin turns itself
            // off.
            default:
                this.getLogger().severe("Error while getting server version");
                this.getServer().getPluginManager().disablePlugin(this);
                break;
        }
    }
}
