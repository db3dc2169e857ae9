// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block getBlock() { return block; }

    @Override
    public String getDescriptionId() { return block.getDescriptionId(); }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockPlaceContext placeContext = new BlockPlaceContext(context);
        BlockState state = getPlacementState(placeContext);
        // Only air at the clicked position allows placing; Minecraft also replaces replaceable
        // blocks such as tall grass.
        if (state == null || !placeContext.getLevel().getBlockState(placeContext.getClickedPos()).isAir()) {
            return InteractionResult.FAIL;
        }
        placeContext.getLevel().setBlock(placeContext.getClickedPos(), state, Block.UPDATE_ALL);
        Player player = placeContext.getPlayer();
        if (player == null || !player.isCreative()) {
            placeContext.getItemInHand().shrink(1);
        }
        return InteractionResult.SUCCESS;
    }

    protected BlockState getPlacementState(BlockPlaceContext context) { return block.getStateForPlacement(context); }
}
