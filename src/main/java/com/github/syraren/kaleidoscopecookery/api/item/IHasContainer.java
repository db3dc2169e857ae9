/*
 * Lets an item hand back a container after use. The implementer names the container item, and the
 * default method decides whether the container replaces the stack or goes to the player.
 */
package com.github.syraren.kaleidoscopecookery.api.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.ItemHandlerHelper;

/**
 * Item that leaves a container behind once used.
 */
public interface IHasContainer {
    Item getContainerItem();

    /**
     * The container replaces a used-up stack; otherwise a player is given it and the stack is returned.
     */
    default ItemStack returnContainerToEntity(ItemStack stack, Level level, LivingEntity entity) {
        // A fresh one-item container stack is built on every call, even when it ends up unused.
        ItemStack container = new ItemStack(this.getContainerItem());
        if (stack.isEmpty()) {
            return container;
        }
        // A non-player entity with items left gets no container at all.
        if (entity instanceof Player player) {
            ItemHandlerHelper.giveItemToPlayer(player, container);
        }
        return stack;
    }
}
