package com.github.syraren.kaleidoscopecookery.api.blockentity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The heat check and the lit_level update are separate methods, and this interface does not tie
 * one to the other.
 */
public interface ISteamer {

    /**
     * 方块下方是否有热源
     *
     * @param level 世界
     * @return 是否有
     */
    boolean hasHeatSource(Level level);

    /**
     * 更新蒸笼发光等级，也就是 lit_level 属性
     *
     * @param level 世界
     */
    void updateLitLevel(Level level);

    /**
     * 从蒸笼里取出所有食物
     *
     * @param level 世界
     * @param user  使用者，用于判断给予玩家
     * @return 是否取出
     */
    boolean takeFood(Level level, LivingEntity user);

    /**
     * 放入食物
     *
     * @param level 世界
     * @param user  放入者
     * @param stack 放入的物品，如果放入失败需要把物品还原
     * @return 是否放入
     */
    boolean placeFood(Level level, LivingEntity user, ItemStack stack);
}
