/*
 * An item that passes "oil" to its tooltip-item parent and also burns as fuel.
 */
package com.github.syraren.kaleidoscopecookery.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

import org.jetbrains.annotations.Nullable;

public class OilItem extends WithTooltipsItem {
    public OilItem() {
        super(new Item.Properties(), "oil");
    }

    @Override
    public int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType) {
        // 1600 ticks, the same as coal, which is eight standard smelts.
        return 1600;
    }
}
