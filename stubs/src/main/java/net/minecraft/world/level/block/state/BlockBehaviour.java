// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.*;

public abstract class BlockBehaviour {
    protected final SoundType soundType;
    final ToIntFunction<BlockState> lightLevel;

    protected BlockBehaviour(Properties properties) {
        this.soundType = properties.soundType;
        this.lightLevel = properties.lightLevel;
    }

    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }

    public static class Properties {
        /**
         * The default sound is wood here, whereas the game defaults to stone; of the setters
         * below, only sound and lightLevel keep their argument.
         */
        private SoundType soundType = SoundType.WOOD;
        private ToIntFunction<BlockState> lightLevel = state -> 0;

        public static Properties of() { return new Properties(); }

        public Properties sound(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties lightLevel(ToIntFunction<BlockState> lightLevel) {
            this.lightLevel = lightLevel;
            return this;
        }

        public Properties mapColor(MapColor mapColor) { return this; }
        public Properties strength(float strength) { return this; }
        public Properties isRedstoneConductor(StatePredicate predicate) { return this; }
        public Properties noOcclusion() { return this; }
        public Properties noCollission() { return this; }
        public Properties forceSolidOn() { return this; }
        public Properties instabreak() { return this; }
        public Properties pushReaction(PushReaction pushReaction) { return this; }
    }
}
