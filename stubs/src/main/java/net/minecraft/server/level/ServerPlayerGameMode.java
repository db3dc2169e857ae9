// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public final class ServerPlayerGameMode {
    // A right click: the block first, unless sneaking with an item, then the item.
    public static InteractionResult useItemOn(Player player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        if (!player.isSecondaryUseActive() || stack.isEmpty()) {
            ItemInteractionResult result = level.getBlockState(hit.getBlockPos()).getBlock()
                    .useItemOn(stack, level.getBlockState(hit.getBlockPos()), level, hit.getBlockPos(), player, hand, hit);
            // Skips Block.useWithoutItem, which Minecraft tries next for the main hand on this
            // result.
            if (result != ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION) {
                return result.result();
            }
        }
        return stack.isEmpty() ? InteractionResult.PASS : stack.getItem().useOn(new UseOnContext(player, hand, hit));
    }
}
