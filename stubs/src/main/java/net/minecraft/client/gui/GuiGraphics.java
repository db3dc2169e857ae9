// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;

// Records what is drawn instead of rendering it: an item's id, or a stack's count text, at x, y.
public class GuiGraphics {
    public final List<Draw> draws = new ArrayList<>();
    private final int width;
    private final int height;

    public GuiGraphics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int guiWidth() { return width; }
    public int guiHeight() { return height; }

    public void renderFakeItem(ItemStack stack, int x, int y) {
        draws.add(new Draw(BuiltInRegistries.ITEM.getKey(stack.getItem()).toString(), x, y));
    }

    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {
        if (stack.getCount() != 1) {
            draws.add(new Draw(String.valueOf(stack.getCount()), x, y));
        }
    }

    public record Draw(String what, int x, int y) { }
}
