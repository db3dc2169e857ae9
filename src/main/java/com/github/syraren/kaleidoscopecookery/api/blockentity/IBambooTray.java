/*
 * Declares a slot-indexed tray: put a stack into a slot, take a slot's item out with an optional
 * drop, or read it; put and take report success.
 */
package com.github.syraren.kaleidoscopecookery.api.blockentity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface IBambooTray {
    boolean onPutItem(Level level, LivingEntity user, ItemStack stack, int slot);

    boolean onTakeOut(Level level, LivingEntity user, int slot, boolean dropItem);

    ItemStack getItem(int slot);
}
