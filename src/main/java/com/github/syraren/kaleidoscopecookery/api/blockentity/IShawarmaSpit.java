package com.github.syraren.kaleidoscopecookery.api.blockentity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface IShawarmaSpit {
    /**
     * 放入需要烤制的物品
     *
     * @param level 世界
     * @param stack 要烤制的物品，如果放入失败，需要把这个物品复原
     * @return 是否成功
     */
    boolean onPutCookingItem(Level level, ItemStack stack);

    /**
     * Taking cooked food needs a user, while putting food in only needs the stack.
     */
    boolean onTakeCookedItem(Level level, LivingEntity user);
}
