/*
 * Builds a client-loaded world by hand: the shelf at x 0 and the steamer at x 1, both at y 64.
 * Each is filled from the player's main hand by clicks through ServerPlayerGameMode. Then, once
 * per block, every registered HUD layer renders onto a fresh 320 x 240 GUI, with the block's
 * description id printed beside the recorded draws.
 */
package com.github.syraren.kaleidoscopecookery;

import com.github.syraren.kaleidoscopecookery.init.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

// Clicks 12 sticks into a kitchen shelf and 6 skewers into a steamer and prints the HUD's draws for each.
public final class Example {
    public static void main(String[] args) throws ReflectiveOperationException {
        ModLoader.load(KaleidoscopeCookery.class, Dist.CLIENT);
        Minecraft minecraft = Minecraft.getInstance();
        ServerLevel level = new ServerLevel();
        LocalPlayer player = minecraft.player = new LocalPlayer(level);
        level.setBlockAndUpdate(new BlockPos(0, 64, 0), ModBlocks.KITCHEN_SHELF.get().defaultBlockState());
        level.setBlockAndUpdate(new BlockPos(1, 64, 0), ModBlocks.STEAMER.get().defaultBlockState());
        ItemStack[] stacks = {new ItemStack(Items.STICK, 12), new ItemStack(ModItems.CANDIED_GLOW_BERRY_SKEWER.get(), 6)};
        for (int x = 0; x < 2; x++) {
            BlockHitResult hit = new BlockHitResult(new BlockPos(x, 64, 0), Direction.UP);
            player.setItemInHand(InteractionHand.MAIN_HAND, stacks[x]);
            // The loop ends only when the block has taken the whole stack. 12 sticks are within
            // the shelf's 256, and 6 skewers within the steamer's 8 slots.
            while (!stacks[x].isEmpty()) {
                ServerPlayerGameMode.useItemOn(player, level, stacks[x], InteractionHand.MAIN_HAND, hit);
            }
            // Pointing the hit result at this block selects which block's contents the layers
            // draw.
            minecraft.hitResult = hit;
            GuiGraphics graphics = new GuiGraphics(320, 240);
            minecraft.guiLayers.values().forEach(layer -> layer.render(graphics, DeltaTracker.ZERO));
            System.out.println("Aiming at " + level.getBlockState(hit.getBlockPos()).getBlock().getDescriptionId() + ": " + graphics.draws());
        }
    }
}
