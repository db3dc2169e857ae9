/*
 * Draws the stored item of the kitchen shelf under the crosshair as a HUD layer. It runs only when
 * the client player exists and is looking at a shelf block whose block entity is a
 * KitchenShelfBlockEntity. It reads the stack straight from the client-side block entity, so it
 * shows whatever that copy currently holds.
 */
package com.github.syraren.kaleidoscopecookery.client.gui.overlay;

import com.github.syraren.kaleidoscopecookery.blockentity.kitchen.KitchenShelfBlockEntity;
import com.github.syraren.kaleidoscopecookery.init.ModBlocks;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class KitchenShelfOverlay implements LayeredDraw.Layer {
    @Override
    public void render(GuiGraphics graphics, DeltaTracker deltaTracker) {
        Minecraft minecraft = Minecraft.getInstance();
        LocalPlayer player = minecraft.player;
        if (player == null) {
            return;
        }
        var hitResult = minecraft.hitResult;
        // A hit that is not a block, or a miss, draws nothing.
        if (!(hitResult instanceof BlockHitResult blockHit) || hitResult.getType() != HitResult.Type.BLOCK) {
            return;
        }
        // The block state check comes before the block entity lookup, so other blocks are rejected
        // cheaply.
        if (!player.level().getBlockState(blockHit.getBlockPos()).is(ModBlocks.KITCHEN_SHELF.get())) {
            return;
        }
        BlockPos pos = blockHit.getBlockPos();
        BlockEntity be = player.level().getBlockEntity(pos);
        if (!(be instanceof KitchenShelfBlockEntity shelf)) {
            return;
        }
        ItemStack stored = shelf.getStoredStack();
        if (!stored.isEmpty()) {
            // Subtracting 8 centres the 16-pixel item icon horizontally, and the 8-pixel drop
            // places it just below the crosshair; the decorations add the count.
            int x = graphics.guiWidth() / 2 - 8;
            int y = graphics.guiHeight() / 2 + 8;
            graphics.renderFakeItem(stored, x, y);
            graphics.renderItemDecorations(minecraft.font, stored, x, y);
        }
    }
}
