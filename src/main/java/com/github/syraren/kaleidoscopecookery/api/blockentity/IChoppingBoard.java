/*
 * Declares a cutting-surface contract: put an item on, take it out, cut it with a held stack, and
 * play particle and sound effects. Putting and cutting accept a null user, while taking out does
 * not mark it nullable.
 */
package com.github.syraren.kaleidoscopecookery.api.blockentity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public interface IChoppingBoard {
    /**
     * 将物品放入砧板，需要保证物品没有替换掉原本的物品
     *
     * @param user  使用者，可能为 null
     * @param stack 放入的物品，如果没能放入，需要恢复到原本的数量
     */
    boolean onPutItem(Level level, @Nullable LivingEntity user, ItemStack stack);

    /**
     * 将物品取出，成功返回true，失败返回false
     */
    boolean onTakeOut(Level level, LivingEntity user);

    /**
     * 切割物品操作
     */
    boolean onCutItem(Level level, @Nullable LivingEntity user, ItemStack stack);

    void playParticlesSound();
}
