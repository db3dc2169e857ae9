/*
 * A wooden shelf block that links with side neighbours into rows unless it was placed while
 * sneaking. Placement and every neighbour shape update recompute PART from the left and right
 * neighbours. Redstone changes pass through the block entity's power check and schedule a delayed
 * tick. In that tick the first powered shelf of the row by position makes every shelf in the row
 * dispense. Main-hand clicks go to the block entity, and breaking the block adds its stored items
 * to the drops as full stacks.
 */
package com.github.syraren.kaleidoscopecookery.block.kitchen;

import com.github.syraren.kaleidoscopecookery.blockentity.kitchen.KitchenShelfBlockEntity;
import com.github.syraren.kaleidoscopecookery.init.ModItems;
import com.google.common.collect.Lists;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class KitchenShelfBlock extends BaseEntityBlock implements EntityBlock {
    public static final MapCodec<KitchenShelfBlock> CODEC = simpleCodec(p -> new KitchenShelfBlock());
    /**
     * True when a sneaking player placed the shelf; such a shelf stays SINGLE and is never part of
     * another shelf's row or dispensing group.
     */
    public static final BooleanProperty SNEAK_PLACED = BooleanProperty.create("sneak_placed");
    /**
     * Shape of the shelf within its row, as computed by updatePart.
     */
    public static final EnumProperty<Part> PART = EnumProperty.create("part", Part.class);
    /**
     * Delay in game ticks between a power change and the dispensing tick.
     */
    private static final int DISPENSE_DELAY = 4;

    public KitchenShelfBlock() {
        super(Properties.of()
                .mapColor(MapColor.WOOD)
                .strength(2.0F)
                .sound(SoundType.WOOD)
                .isRedstoneConductor(KitchenShelfBlock::never)
                .noOcclusion());
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH)
                .setValue(SNEAK_PLACED, false)
                .setValue(PART, Part.SINGLE));
    }

    private static boolean never(BlockState state, BlockGetter level, BlockPos pos) {
        return false;
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Facing is the opposite of the player's look direction, so the front points toward the
        // player; without a player SNEAK_PLACED is false.
        BlockState state = this.defaultBlockState()
                .setValue(BlockStateProperties.HORIZONTAL_FACING, context.getHorizontalDirection().getOpposite())
                .setValue(SNEAK_PLACED, context.getPlayer() != null && context.getPlayer().isShiftKeyDown());
        // PART is computed at once from the blocks already beside the clicked position, so a new
        // shelf shows its row shape on placement.
        return this.updatePart(state, context.getLevel(), context.getClickedPos());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BlockStateProperties.HORIZONTAL_FACING, SNEAK_PLACED, PART);
    }

    @Override
    public BlockState updateShape(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Whichever side changed, both side neighbours are re-read, so a change above or below
        // just yields the same PART again.
        return this.updatePart(state, level, pos);
    }

    /**
     * Left and right are taken relative to facing. For example, with facing NORTH, right is EAST
     * and left is WEST. If only the WEST neighbour connects, hasLeft alone holds and the shelf
     * becomes RIGHT, the right end of the row.
     */
    private BlockState updatePart(BlockState state, LevelAccessor level, BlockPos pos) {
        if (state.getValue(SNEAK_PLACED)) {
            return state.setValue(PART, Part.SINGLE);
        }

        Direction facing = state.getValue(BlockStateProperties.HORIZONTAL_FACING);
        Direction right = facing.getClockWise();
        Direction left = facing.getCounterClockWise();

        BlockPos leftPos = pos.relative(left);
        BlockPos rightPos = pos.relative(right);
        boolean hasLeft = this.isConnectable(level.getBlockState(leftPos));
        boolean hasRight = this.isConnectable(level.getBlockState(rightPos));

        Part part;
        if (hasLeft && hasRight) {
            part = Part.MIDDLE;
        } else if (hasLeft) {
            part = Part.RIGHT;
        } else if (hasRight) {
            part = Part.LEFT;
        } else {
            part = Part.SINGLE;
        }
        return state.setValue(PART, part);
    }

    private boolean isConnectable(BlockState state) {
        // Only block identity and SNEAK_PLACED are checked, not facing, so a neighbour shelf
        // facing another way still changes PART here.
        return state.getBlock() == this && !state.getValue(SNEAK_PLACED);
    }

    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
        // Skipped when only this block's state changes, such as a PART update, so redstone is
        // checked only when the shelf first appears.
        if (!oldState.is(this)) {
            this.updateRedstone(level, pos);
        }
    }

    @Override
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighbor, BlockPos fromPos, boolean moving) {
        this.updateRedstone(level, pos);
    }

    /**
     * Runs only on the server. A tick is scheduled only when the block entity's updatePower
     * returns true for the current neighbour signal.
     */
    private void updateRedstone(Level level, BlockPos pos) {
        if (level instanceof ServerLevel serverLevel
                && serverLevel.getBlockEntity(pos) instanceof KitchenShelfBlockEntity shelf
                && shelf.updatePower(serverLevel.hasNeighborSignal(pos))) {
            serverLevel.scheduleTick(pos, this, DISPENSE_DELAY);
        }
    }

    @Override
    public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Only the lowest powered shelf of a connected row dispenses, for the whole row
        List<BlockPos> group = getConnectedShelves(level, pos);
        // Vec3i ordering compares y, then z, then x, so one shelf is chosen even when several are
        // powered and each scheduled a tick. For example, with powered shelves at x=3 and x=5 in a
        // row, only x=3 acts.
        BlockPos poweredLeader = group.stream()
                .filter(level::hasNeighborSignal)
                .min(Vec3i::compareTo)
                .orElse(null);
        // poweredLeader is null when no shelf in the group is powered any more, for example when
        // the signal dropped during the delay; then nothing dispenses.
        if (!pos.equals(poweredLeader)) {
            return;
        }
        for (BlockPos shelfPos : group) {
            if (level.getBlockEntity(shelfPos) instanceof KitchenShelfBlockEntity shelf) {
                // Each shelf dispenses with its own current state, not the state of the shelf that
                // ticked.
                shelf.dispense(level.getBlockState(shelfPos));
            }
        }
    }

    /**
     * Walks toward the counter-clockwise side to find the row's end, then collects shelves
     * clockwise from there. The list therefore runs from one end to the other and includes pos. A
     * non-shelf or sneak-placed pos yields a one-element list.
     */
    public static List<BlockPos> getConnectedShelves(Level level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        if (!(state.getBlock() instanceof KitchenShelfBlock) || state.getValue(SNEAK_PLACED)) {
            return List.of(pos);
        }
        Direction facing = state.getValue(BlockStateProperties.HORIZONTAL_FACING);
        Direction axis = facing.getClockWise();
        List<BlockPos> shelves = Lists.newArrayList();
        BlockPos start = pos;
        while (isSameShelf(level, start.relative(axis.getOpposite()), facing)) {
            start = start.relative(axis.getOpposite());
        }
        BlockPos current = start;
        while (isSameShelf(level, current, facing)) {
            shelves.add(current);
            current = current.relative(axis);
        }
        return shelves;
    }

    /**
     * Unlike isConnectable, this also requires the same facing, so dispensing rows can be shorter
     * than the visual row.
     */
    private static boolean isSameShelf(Level level, BlockPos pos, Direction facing) {
        BlockState state = level.getBlockState(pos);
        return state.getBlock() instanceof KitchenShelfBlock
                && !state.getValue(SNEAK_PLACED)
                && state.getValue(BlockStateProperties.HORIZONTAL_FACING) == facing;
    }

    @Override
    public ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Off-hand clicks are passed on, so one click never triggers the shelf twice.
        if (hand != InteractionHand.MAIN_HAND) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        if (level.isClientSide) {
            // The client only reports success; the stored items change only in the server branch
            // below.
            return ItemInteractionResult.SUCCESS;
        }
        BlockEntity blockEntity = level.getBlockEntity(pos);
        ItemStack itemInHand = player.getItemInHand(hand);
        // Holding a kitchen shelf item skips the shelf interaction, so the default handling can
        // place another shelf against this one.
        if (blockEntity instanceof KitchenShelfBlockEntity shelf
                && !itemInHand.is(ModItems.KITCHEN_SHELF.get())
                && shelf.interact(player, player.isShiftKeyDown())) {
            // A null player sends the sound to everyone nearby, including the clicking player.
            level.playSound(null, pos, SoundEvents.WOOD_HIT, SoundSource.BLOCKS, 1.0f, 1.0f);
            return ItemInteractionResult.CONSUME;
        }
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new KitchenShelfBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        if (level instanceof ServerLevel serverLevel) {
            // The ticker exists only on the server; client levels get null and never tick the
            // block entity.
            return (lvl, pos, blockState, blockEntity) -> {
                if (blockEntity instanceof KitchenShelfBlockEntity shelf) {
                    KitchenShelfBlockEntity.serverTick(serverLevel, pos, blockState, shelf);
                }
            };
        }
        return null;
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder builder) {
        List<ItemStack> drops = super.getDrops(state, builder);
        BlockEntity blockEntity = builder.getParameter(LootContextParams.BLOCK_ENTITY);
        if (blockEntity instanceof KitchenShelfBlockEntity shelf) {
            ItemStack stored = shelf.getStoredStack();
            if (!stored.isEmpty()) {
                // The stored count can exceed one stack, so it is split. For example, 100 items
                // with a max stack size of 64 drop as 64 and 36.
                int remaining = stored.getCount();
                int maxStackSize = stored.getMaxStackSize();
                while (remaining > 0) {
                    int dropCount = Math.min(remaining, maxStackSize);
                    drops.add(stored.copyWithCount(dropCount));
                    remaining -= dropCount;
                }
            }
        }
        return drops;
    }

    /**
     * A shelf's place in its row.
     */
    public enum Part implements StringRepresentable {
        /**
         * Serialized names are the lowercase constant names, such as "middle", used as block state
         * values.
         */
        SINGLE, LEFT, MIDDLE, RIGHT;

        @Override
        public String getSerializedName() {
            return this.name().toLowerCase(Locale.ROOT);
        }
    }
}
