// Minecraft stand-in.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;

// Records each item id or count text drawn, at x, y.
public record GuiGraphics(int guiWidth, int guiHeight, List<Draw> draws) {
    public GuiGraphics(int guiWidth, int guiHeight) { this(guiWidth, guiHeight, new ArrayList<>()); }

    /**
     * Only records the item id at x, y; Minecraft renders the item.
     */
    public void renderFakeItem(ItemStack stack, int x, int y) { draws.add(new Draw(BuiltInRegistries.ITEM.getKey(stack.getItem()).toString(), x, y)); }

    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {
        if (stack.getCount() != 1) {
            draws.add(new Draw(String.valueOf(stack.getCount()), x, y));
        }
    }

    public record Draw(String what, int x, int y) { }
}
