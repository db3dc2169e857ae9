/*
 * Declares one operation: insert a stack into a millstone within a level, reporting success.
 */
package com.github.syraren.kaleidoscopecookery.api.blockentity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface IMillstone {
    boolean onPutItem(Level level, ItemStack stack);
}
