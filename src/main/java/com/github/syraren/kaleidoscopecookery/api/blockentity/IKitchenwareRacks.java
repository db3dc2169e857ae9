/*
 * Declares a two-sided rack where a click acts on the left or right side by flag, and each side's
 * item can be read.
 */
package com.github.syraren.kaleidoscopecookery.api.blockentity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface IKitchenwareRacks {
    boolean onClick(LivingEntity player, ItemStack stack, boolean left);

    ItemStack getItemLeft();

    ItemStack getItemRight();
}
