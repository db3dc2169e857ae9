// Minecraft stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public record BlockHitResult(BlockPos getBlockPos, Direction getDirection) implements HitResult {
    @Override
    public Type getType() { return Type.BLOCK; }
}
