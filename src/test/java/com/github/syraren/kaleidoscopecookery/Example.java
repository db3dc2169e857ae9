package com.github.syraren.kaleidoscopecookery;

import com.github.syraren.kaleidoscopecookery.init.*;

import java.util.List;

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

/**
 * Loads the mod on the client side, clicks 12 sticks into a kitchen shelf and 6 skewers into a steamer, one per
 * click, and prints what the HUD layers draw while the player aims at each.
 */
public final class Example {
    public static void main(String[] args) throws ReflectiveOperationException {
        ModLoader.load(KaleidoscopeCookery.class, Dist.CLIENT);
        Minecraft minecraft = Minecraft.getInstance();
        ServerLevel level = new ServerLevel();
        LocalPlayer player = minecraft.player = new LocalPlayer(level);
        List<BlockPos> blocks = List.of(new BlockPos(0, 64, 0), new BlockPos(2, 64, 0));
        List<ItemStack> stacks = List.of(new ItemStack(Items.STICK, 12), new ItemStack(ModItems.CANDIED_GLOW_BERRY_SKEWER.get(), 6));
        level.setBlockAndUpdate(blocks.get(0), ModBlocks.KITCHEN_SHELF.get().defaultBlockState());
        level.setBlockAndUpdate(blocks.get(1), ModBlocks.STEAMER.get().defaultBlockState());
        for (int i = 0; i < 2; i++) {
            BlockHitResult hit = new BlockHitResult(blocks.get(i), Direction.UP);
            player.setItemInHand(InteractionHand.MAIN_HAND, stacks.get(i));
            while (!stacks.get(i).isEmpty()) {
                ServerPlayerGameMode.useItemOn(player, level, stacks.get(i), InteractionHand.MAIN_HAND, hit);
            }
            minecraft.hitResult = hit;
            GuiGraphics graphics = new GuiGraphics(320, 240);
            minecraft.guiLayers.values().forEach(layer -> layer.render(graphics, DeltaTracker.ZERO));
            System.out.println("Aiming at " + level.getBlockState(blocks.get(i)).getBlock().getDescriptionId() + ": " + graphics.draws);
        }
    }
}
