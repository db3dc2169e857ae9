// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    public final List<ParticleOptions> particles = new ArrayList<>();
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();

    public ServerLevel() { super(false); }
    public void scheduleTick(BlockPos pos, Block block, int delay) { scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay)); }

    /**
     * Only records count copies of type and returns count; Minecraft sends packets and returns how
     * many players received them.
     */
    public int sendParticles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.addAll(Collections.nCopies(count, type));
        return count;
    }

    // One game tick: the clock, then due block ticks, then block entity tickers.
    public void tick() {
        gameTime++;
        for (ScheduledTick tick : List.copyOf(scheduledTicks)) {
            BlockState state = getBlockState(tick.pos());
            if (tick.time() <= gameTime && scheduledTicks.remove(tick) && state.is(tick.block())) {
                state.getBlock().tick(state, this, tick.pos(), random);
            }
        }
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            BlockState state = blockEntity.getBlockState();
            BlockEntityTicker ticker = ((EntityBlock) state.getBlock()).getTicker(this, state, blockEntity.getType());
            if (ticker != null) {
                ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
            }
        }
    }

    private record ScheduledTick(BlockPos pos, Block block, long time) { }
}
