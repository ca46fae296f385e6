/*
 * Replaces the server's give command with one that takes targets, an item and an optional count,
 * and splits the count into stacks no larger than the item's max stack size. Each stack goes to
 * each target's Bukkit inventory, and anything that does not fit is dropped at the player's
 * location. After every target is served, one success message is sent to the sender and the number
 * of targets becomes the command's result.
 */
package wm.vdr.fixgiveduplicate.CommandGive;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.Iterator;

import net.minecraft.server.v1_16_R3.ArgumentEntity;
import net.minecraft.server.v1_16_R3.ArgumentItemStack;
import net.minecraft.server.v1_16_R3.ArgumentPredicateItemStack;
import net.minecraft.server.v1_16_R3.ChatMessage;
import net.minecraft.server.v1_16_R3.CommandListenerWrapper;
import net.minecraft.server.v1_16_R3.EntityHuman;
import net.minecraft.server.v1_16_R3.EntityPlayer;
import net.minecraft.server.v1_16_R3.ItemStack;
import net.minecraft.server.v1_16_R3.SoundCategory;
import net.minecraft.server.v1_16_R3.SoundEffects;

import org.bukkit.craftbukkit.v1_16_R3.inventory.CraftItemStack;
import org.bukkit.entity.Player;

/**
 * Handles replacement of Minecraft's give command
 */
public class v1_16_3
{
    /**
     * Replaces Minecraft's give command
     * @param dispatcher the server's command dispatcher
     */
    public static void registerGiveCommand(CommandDispatcher<CommandListenerWrapper> dispatcher)
    {
        // The branch without a count gives 1, and the count argument rejects values below 1, so
        // each execution gives at least one item.
        dispatcher.register(net.minecraft.server.v1_16_R3.CommandDispatcher.a("give")
                .requires((source) ->
                {
                    // Only sources with permission level 2 or higher can run the command.
                    return source.hasPermission(2);
                })
                .then(net.minecraft.server.v1_16_R3.CommandDispatcher.a("targets", ArgumentEntity.d())
                .then(net.minecraft.server.v1_16_R3.CommandDispatcher.a("item", ArgumentItemStack.a())
                .executes((ctx) -> giveItemsToPlayers((CommandListenerWrapper)ctx.getSource(), ArgumentItemStack.a(ctx, "item"), ArgumentEntity.f(ctx, "targets"), 1))
                .then(net.minecraft.server.v1_16_R3.CommandDispatcher.a("count", IntegerArgumentType.integer(1))
                .executes
                (
                    (ctx) -> giveItemsToPlayers
                    (
                        (CommandListenerWrapper)ctx.getSource(), ArgumentItemStack.a(ctx, "item"),
                        ArgumentEntity.f(ctx, "targets"), IntegerArgumentType.getInteger(ctx, "count")
                    )
                )))));
    }

    /**
     * Gives items to each target player's inventory, dropping what does not fit
     * @return the number of targets
     */
    private static int giveItemsToPlayers(CommandListenerWrapper sender, ArgumentPredicateItemStack itemArg, Collection<EntityPlayer> targets, int count) throws CommandSyntaxException
    {
        EntityPlayer entityPlayer;
        // Loop through each player
        Iterator<EntityPlayer> iterator = targets.iterator();
        // Each target gets its own full count, so two targets with count 10 receive 20 items in
        // total.
        while (iterator.hasNext())
        {
            entityPlayer = iterator.next();

            // Split the requested count into stacks of at most the max stack size
            for(int remaining = count; remaining > 0; )
            {
                // With count 150 and a max stack size of 64, this loop builds stacks of 64, 64 and
                // 22, then stops when remaining reaches 0.
                int stackSize = Math.min(itemArg.a().getMaxStackSize(), remaining);
                remaining -= stackSize;

                // Create NMS item and convert
                ItemStack nmsItemStack = itemArg.a(stackSize, false);
                // The stack is copied to a Bukkit stack so it can go through the Bukkit inventory
                // API below.
                org.bukkit.inventory.ItemStack bukkitItemStack = CraftItemStack.asBukkitCopy(nmsItemStack);
                Player player = entityPlayer.getBukkitEntity();

                // The sound plays once per stack. The two random floats differ by less than 1, so
                // the pitch falls between 0.6 and 3.4.
                entityPlayer.world.playSound((EntityHuman)null, entityPlayer.locX(), entityPlayer.locY(), entityPlayer.locZ(), SoundEffects.ENTITY_ITEM_PICKUP, SoundCategory.PLAYERS, 0.2F, ((entityPlayer.getRandom().nextFloat() - entityPlayer.getRandom().nextFloat()) * 0.7F + 1.0F) * 2.0F);

                // Drop whatever did not fit into the inventory at the player's location
                player
                .getInventory()
                .addItem(bukkitItemStack)
                .values().forEach((itemStack) -> {
                    // The map returned by addItem holds only what did not fit, so a full inventory
                    // drops the whole stack here.
                    player.getWorld().dropItem(player.getLocation(), itemStack);
                });
            }
        }

        // The message reports the requested count, not the per-stack sizes.
        if (targets.size() == 1) {
            sender.sendMessage(new ChatMessage("commands.give.success.single",
            count, itemArg.a(count, false).C(), targets.iterator().next().getScoreboardDisplayName()), true);
        } else {
            sender.sendMessage(new ChatMessage("commands.give.success.multiple",
            count, itemArg.a(count, false).C(), targets.size()), true);
        }

        // The target count is returned as the command's result.
        return targets.size();
    }
}
