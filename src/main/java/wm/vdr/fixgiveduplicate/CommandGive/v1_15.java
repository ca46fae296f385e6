/*
 * Registers a give command on the supplied Brigadier dispatcher for v1_15_R1 servers and delivers
 * the items through each target player's Bukkit inventory. Both executing branches call giveItems,
 * and the branch without a count passes 1. giveItems splits the amount into stacks no larger than
 * the item's maximum stack size. For every target, each stack plays a pickup sound and goes into
 * the inventory, and what does not fit is dropped. It then sends one success message and returns
 * the number of targets.
 */
package wm.vdr.fixgiveduplicate.CommandGive;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;

import net.minecraft.server.v1_15_R1.ArgumentEntity;
import net.minecraft.server.v1_15_R1.ArgumentItemStack;
import net.minecraft.server.v1_15_R1.ArgumentPredicateItemStack;
import net.minecraft.server.v1_15_R1.ChatMessage;
import net.minecraft.server.v1_15_R1.CommandListenerWrapper;
import net.minecraft.server.v1_15_R1.EntityHuman;
import net.minecraft.server.v1_15_R1.EntityPlayer;
import net.minecraft.server.v1_15_R1.SoundCategory;
import net.minecraft.server.v1_15_R1.SoundEffects;

import org.bukkit.craftbukkit.v1_15_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;

public class v1_15 {
    public static void registerGiveCommand(CommandDispatcher<CommandListenerWrapper> dispatcher) {
        // Only sources for which hasPermission(2) holds can use the command; count is nested under
        // item, so a count can only follow an item.
        dispatcher.register(net.minecraft.server.v1_15_R1.CommandDispatcher.a("give").requires((source) -> {
            return source.hasPermission(2);
        }).then(net.minecraft.server.v1_15_R1.CommandDispatcher.a("targets", ArgumentEntity.d()).then(net.minecraft.server.v1_15_R1.CommandDispatcher.a("item", ArgumentItemStack.a()).executes((ctx) -> {
            return giveItems((CommandListenerWrapper)ctx.getSource(), ArgumentItemStack.a(ctx, "item"), ArgumentEntity.f(ctx, "targets"), 1);
        }).then(net.minecraft.server.v1_15_R1.CommandDispatcher.a("count", IntegerArgumentType.integer(1)).executes((ctx) -> {
            // Brigadier rejects a count below 1 while parsing, so this branch always passes at
            // least 1.
            return giveItems((CommandListenerWrapper)ctx.getSource(), ArgumentItemStack.a(ctx, "item"), ArgumentEntity.f(ctx, "targets"), IntegerArgumentType.getInteger(ctx, "count"));
        })))));
    }

    private static int giveItems(CommandListenerWrapper sender, ArgumentPredicateItemStack itemArg, Collection<EntityPlayer> targets, int count) throws CommandSyntaxException {

        for (EntityPlayer entityPlayer : targets) {
            int remaining = count;
            while (remaining > 0) {
                // With a maximum stack size of 64 and a count of 150, the loop gives stacks of 64,
                // 64 and 22 and stops when remaining reaches 0.
                int stackSize = Math.min(itemArg.a().getMaxStackSize(), remaining);
                remaining -= stackSize;

                // Give each stack through the Bukkit inventory; whatever does not fit is dropped at the player
                net.minecraft.server.v1_15_R1.ItemStack nmsItem = itemArg.a(stackSize, false);
                org.bukkit.inventory.ItemStack bukkitItem = CraftItemStack.asBukkitCopy(nmsItem);
                Player bukkitPlayer = entityPlayer.getBukkitEntity();
                // The sound plays once per stack, before it is added, so 150 items at 64 per stack
                // play it three times. The pitch is ((a - b) * 0.7 + 1) * 2 for two random draws:
                // equal draws give 2.0, and draws of 0.9 and 0.1 give (0.8 * 0.7 + 1) * 2 = 3.12.
                entityPlayer.world.playSound((EntityHuman)null, entityPlayer.locX(), entityPlayer.locY(), entityPlayer.locZ(), SoundEffects.ENTITY_ITEM_PICKUP, SoundCategory.PLAYERS, 0.2F, ((entityPlayer.getRandom().nextFloat() - entityPlayer.getRandom().nextFloat()) * 0.7F + 1.0F) * 2.0F);
                bukkitPlayer.getInventory().addItem(bukkitItem).values().forEach(remainingItem -> bukkitPlayer.getWorld().dropItem(bukkitPlayer.getLocation(), remainingItem));
            }
        }

        // Exactly one target names that player; any other size, including zero, uses the multiple
        // form. The stack built here from the full count only feeds the message and is never
        // given.
        if (targets.size() == 1)
            sender.sendMessage(new ChatMessage("commands.give.success.single", count, itemArg.a(count, false).C(), (targets.iterator().next()).getScoreboardDisplayName()), true);
        else
            sender.sendMessage(new ChatMessage("commands.give.success.multiple", count, itemArg.a(count, false).C(), targets.size()), true);

        // The number of targets becomes the command's result, whatever was dropped.
        return targets.size();
    }

}
