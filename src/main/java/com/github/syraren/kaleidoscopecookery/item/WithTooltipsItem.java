/*
 * Item that always adds one fixed dark grey, italic translated line to its tooltip.
 */
package com.github.syraren.kaleidoscopecookery.item;

import com.github.syraren.kaleidoscopecookery.KaleidoscopeCookery;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/**
 * Item with one grey italic tooltip line, keyed "tooltip.kaleidoscope_cookery.name".
 */
public class WithTooltipsItem extends Item {
    /**
     * Last segment of the translation key; for "oil" the key becomes
     * tooltip.kaleidoscope_cookery.oil.
     */
    private final String name;

    public WithTooltipsItem(Item.Properties properties, String name) {
        super(properties);
        this.name = name;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // The line is added whatever the stack or tooltip flag, and the tests require its key in
        // the language file.
        tooltip.add(Component.translatable("tooltip." + KaleidoscopeCookery.MOD_ID + "." + this.name)
                .withStyle(ChatFormatting.DARK_GRAY)
                .withStyle(ChatFormatting.ITALIC));
    }
}
