/*
 * Draws the steamer's non-empty item stacks in a grid beneath the crosshair while the client
 * player looks at a steamer. It runs only when the player exists, the hit result is a block, the
 * state is the steamer block and the block entity is a SteamerBlockEntity. Items are read from the
 * client-side block entity and laid out in rows of four, each with its count decorations.
 */
package com.github.syraren.kaleidoscopecookery.client.gui.overlay;

import com.github.syraren.kaleidoscopecookery.blockentity.kitchen.SteamerBlockEntity;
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

public class SteamerOverlay implements LayeredDraw.Layer {

    @Override
    public void render(GuiGraphics graphics, DeltaTracker deltaTracker) {
        Minecraft minecraft = Minecraft.getInstance();
        LocalPlayer player = minecraft.player;
        if (player == null) {
            return;
        }

        HitResult hitResult = minecraft.hitResult;
        if (!(hitResult instanceof BlockHitResult blockHitResult)) {
            return;
        }
        if (hitResult.getType() != HitResult.Type.BLOCK) {
            return;
        }
        // Checking the block state first avoids the block entity lookup for every other block.
        if (!player.level().getBlockState(blockHitResult.getBlockPos()).is(ModBlocks.STEAMER.get())) {
            return;
        }
        BlockPos blockPos = blockHitResult.getBlockPos();
        BlockEntity blockEntity = player.level().getBlockEntity(blockPos);
        if (!(blockEntity instanceof SteamerBlockEntity steamer)) {
            return;
        }

        // A row of four 16-pixel icons spaced 20 apart spans 3*20+16 = 76 pixels, so starting 38
        // left of centre centres it. The row starts 4 pixels below the crosshair.
        int x = graphics.guiWidth() / 2 - 38;
        int y = graphics.guiHeight() / 2 + 4;
        int index = 0;
        for (ItemStack itemStack : steamer.getItems()) {
            // Empty slots are skipped without using a grid cell, so the visible items pack
            // together.
            if (itemStack.isEmpty()) {
                continue;
            }
            graphics.renderFakeItem(itemStack, x, y);
            graphics.renderItemDecorations(minecraft.font, itemStack, x, y);
            index++;
            x += 20;
            // After the fourth icon in a row, x returns to the left edge and y moves down 20
            // pixels.
            if (index > 3) {
                x = graphics.guiWidth() / 2 - 38;
                y += 20;
                index = 0;
            }
        }
    }
}
