// Minecraft stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos placePos;

    public BlockPlaceContext(UseOnContext context) {
        super(context.level, context.player, context.itemStack, context.hitResult);
        BlockPos clicked = super.getClickedPos();
        // Only air counts as replaceable here; in the game any clicked block whose canBeReplaced
        // holds, such as tall grass, is placed into rather than placed beside.
        this.placePos = level.getBlockState(clicked).isAir() ? clicked : clicked.relative(getClickedFace());
    }

    @Override
    public BlockPos getClickedPos() { return placePos; }
}
