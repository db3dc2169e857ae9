package com.github.syraren.kaleidoscopecookery;

import com.github.syraren.kaleidoscopecookery.init.ModBlocks;
import com.github.syraren.kaleidoscopecookery.init.ModItems;

import java.util.List;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * Loads the mod on the client side, fills a kitchen shelf and a steamer by clicking them and prints what the HUD
 * layers draw while the player aims at each.
 */
public final class Example {
    public static void main(String[] args) throws ReflectiveOperationException {
        ModLoader.load(KaleidoscopeCookery.class, Dist.CLIENT);
        Minecraft minecraft = Minecraft.getInstance();
        ServerLevel level = new ServerLevel();
        LocalPlayer player = new LocalPlayer(level);
        minecraft.player = player;
        BlockPos shelf = new BlockPos(0, 64, 0);
        BlockPos steamer = new BlockPos(2, 64, 0);
        level.setBlockAndUpdate(shelf, ModBlocks.KITCHEN_SHELF.get().defaultBlockState());
        level.setBlockAndUpdate(steamer, ModBlocks.STEAMER.get().defaultBlockState());
        click(player, shelf, new ItemStack(Items.STICK, 12));
        click(player, steamer, new ItemStack(ModItems.CANDIED_GLOW_BERRY_SKEWER.get(), 6));
        for (BlockPos pos : List.of(shelf, steamer)) {
            minecraft.hitResult = new BlockHitResult(pos, Direction.UP);
            GuiGraphics graphics = new GuiGraphics(320, 240);
            minecraft.guiLayers.values().forEach(layer -> layer.render(graphics, DeltaTracker.ZERO));
            System.out.println("Aiming at " + BuiltInRegistries.BLOCK.getKey(level.getBlockState(pos).getBlock()) + ":");
            graphics.draws.forEach(draw -> System.out.println("  " + draw));
        }
    }

    // Clicks the block once for each item of the stack, which puts one item in each time.
    private static void click(LocalPlayer player, BlockPos pos, ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        for (int i = stack.getCount(); i > 0; i--) {
            ServerPlayerGameMode.useItemOn(player, player.level(), stack, InteractionHand.MAIN_HAND, new BlockHitResult(pos, Direction.UP));
        }
    }
}
