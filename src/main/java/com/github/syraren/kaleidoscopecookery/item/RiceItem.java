/*
 * Item that plants the rice crop block but keeps its own item name rather than the block's.
 */
package com.github.syraren.kaleidoscopecookery.item;

import com.github.syraren.kaleidoscopecookery.init.ModBlocks;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class RiceItem extends ItemNameBlockItem {

    public RiceItem() {
        super(ModBlocks.RICE_CROP.get(), new Item.Properties());
    }

    /**
     * Left empty so the block item adds no tooltip lines from the crop block.
     */
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // do nothing
    }
}
