package com.github.syraren.kaleidoscopecookery;

import java.util.List;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * Loads the mod once through the stand-in loader, on the client side, and acts in a level as a player does.
 */
abstract class GameTest {
    static {
        try {
            ModLoader.load(KaleidoscopeCookery.class, Dist.CLIENT);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    final ServerLevel level = new ServerLevel();

    static Player player(Level level, Item item, int count) {
        Player player = new Player(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, count));
        return player;
    }

    static InteractionResult click(Player player, BlockPos pos, Direction face) {
        return ServerPlayerGameMode.useItemOn(player, player.level(), player.getMainHandItem(), InteractionHand.MAIN_HAND, new BlockHitResult(pos, face));
    }

    static List<Integer> dropped(Level level, Item item) {
        return level.entities.stream().map(e -> ((ItemEntity) e).getItem()).filter(s -> s.is(item)).map(ItemStack::getCount).toList();
    }
}
