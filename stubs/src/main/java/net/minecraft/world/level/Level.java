// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.neoforged.neoforge.capabilities.BlockCapability;

// Keeps sounds and block entity packets for a caller to read.
public class Level implements LevelAccessor {
    public final boolean isClientSide;
    public final RandomSource random = new RandomSource() { };
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ClientboundBlockEntityDataPacket> packets = new ArrayList<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    protected long gameTime;
    private final Map<BlockPos, BlockState> states = new HashMap<>();

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    @Override
    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    @Override
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, Block.UPDATE_ALL); }

    // Flag 1 tells the neighbours' neighborChanged, flag 2 updates the neighbours' shapes.
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old.equals(state)) {
            return false;
        }
        states.put(pos, state);
        BlockEntity blockEntity = getBlockEntity(pos);
        if (!old.is(state.getBlock())) {
            blockEntity = state.getBlock() instanceof EntityBlock entityBlock ? entityBlock.newBlockEntity(pos, state) : null;
            blockEntities.remove(pos);
            if (blockEntity != null) {
                blockEntity.setLevel(this);
                blockEntities.put(pos, blockEntity);
            }
        } else if (blockEntity != null) {
            blockEntity.setBlockState(state);
        }
        if (!isClientSide) {
            state.getBlock().onPlace(state, this, pos, old, false);
        }
        for (Direction direction : Direction.values()) {
            BlockPos neighborPos = pos.relative(direction);
            BlockState neighbor = getBlockState(neighborPos);
            if ((flags & 1) != 0) {
                neighbor.getBlock().neighborChanged(neighbor, this, neighborPos, state.getBlock(), pos, false);
            }
            neighbor = getBlockState(neighborPos);
            // In the game, bit 2 sends the change to clients and shape updates run unless bit 16
            // is set; here bit 2 alone decides the shape updates and nothing is sent.
            if ((flags & 2) != 0) {
                setBlock(neighborPos, neighbor.getBlock().updateShape(neighbor, direction.getOpposite(), state, this, neighborPos, pos), flags & ~1);
            }
        }
        return true;
    }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        BlockState state = getBlockState(pos);
        LootParams.Builder params = new LootParams.Builder().withOptionalParameter(LootContextParams.BLOCK_ENTITY, getBlockEntity(pos));
        for (ItemStack drop : dropBlock ? state.getBlock().getDrops(state, params) : List.<ItemStack>of()) {
            addFreshEntity(new ItemEntity(this, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, drop));
        }
        return setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
    }

    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        Optional.ofNullable(getBlockEntity(pos)).map(BlockEntity::getUpdatePacket).ifPresent(packets::add);
    }

    public boolean hasNeighborSignal(BlockPos pos) {
        // Only a neighbouring redstone block counts as power here, whereas the game asks each
        // neighbour for its signal, so levers, torches and dust are seen there but not here.
        return Arrays.stream(Direction.values()).anyMatch(direction -> getBlockState(pos.relative(direction)).is(Blocks.REDSTONE_BLOCK));
    }

    public long getGameTime() { return gameTime; }
    public HolderLookup.Provider registryAccess() { return new HolderLookup.Provider() { }; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
        BlockEntity blockEntity = getBlockEntity(pos);
        // A position without a block entity always gives null here, whereas NeoForge also asks
        // providers registered per block, which need no block entity.
        return blockEntity == null ? null : capability.getCapability(blockEntity, context);
    }
}
