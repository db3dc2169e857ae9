/*
 * Places a horizontally facing pile of one to maxCount skewers of a supplied item, keeping the
 * count in a per-instance block state property. A main-hand click holding that item adds one up to
 * the limit; any other main-hand click removes one and clears the block when the last goes.
 * Breaking drops the whole count, and the outline widens for large upright piles.
 */
package com.github.syraren.kaleidoscopecookery.block.decoration;

import com.github.syraren.kaleidoscopecookery.init.ModItems;
import com.google.common.collect.Lists;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class CandiedSkewerBlock extends HorizontalDirectionalBlock {

    /**
     * Ignores the decoded properties and always yields an upright block holding at most 12 skewers
     * with light level 8.
     */
    public static final MapCodec<CandiedSkewerBlock> CODEC = simpleCodec(p -> new CandiedSkewerBlock(12, () -> ModItems.CANDIED_GLOW_BERRY_SKEWER.get(), 8, true));

    private static final VoxelShape UPRIGHT_SHAPE_LITTLE = Block.box(0, 0, 0, 16, 20, 16);
    /**
     * Extends four pixels past each horizontal edge for crowded upright piles.
     */
    private static final VoxelShape UPRIGHT_SHAPE_HUGE = Block.box(-4, 0, -4, 20, 20, 20);
    private static final VoxelShape SIDE_SHAPE = Block.box(0, 0, 0, 16, 24, 16);

    private final int maxCount;
    private final Supplier<Item> item;
    private final IntegerProperty countProperty;
    private final boolean upright;

    public CandiedSkewerBlock(int maxCount, Supplier<Item> item, int lightLevel, boolean upright) {
        super(BlockBehaviour.Properties.of()
                .forceSolidOn()
                .instabreak()
                .mapColor(MapColor.WOOD)
                .sound(SoundType.WOOD)
                .pushReaction(PushReaction.DESTROY)
                .lightLevel(state -> lightLevel)
                .noCollission());
        this.maxCount = maxCount;
        this.item = item;
        this.countProperty = IntegerProperty.create("count", 1, maxCount);
        this.upright = upright;

        // 数量属性依赖构造参数，因此在此处重新构建状态定义
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        builder.add(FACING, countProperty);
        // createBlockStateDefinition runs inside the super constructor before countProperty is
        // assigned, so it can only add FACING; the definition is swapped here once the field
        // exists, and the default state comes from the new one.
        this.stateDefinition = builder.create(Block::defaultBlockState, BlockState::new);
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(countProperty, 1));
    }

    public IntegerProperty getCountProperty() {
        return countProperty;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public Supplier<Item> getItem() {
        return item;
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Only FACING, since countProperty is still unassigned when this is called; the
        // constructor adds it afterwards.
        builder.add(FACING);
    }

    @Override
    public ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Off-hand use falls through to the default interaction, so only the main hand adds or
        // removes skewers.
        if (hand != InteractionHand.MAIN_HAND) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }

        // The supplier is resolved on each call rather than at construction.
        Item skewer = getItem().get();

        ItemStack held = player.getItemInHand(hand);
        if (held.is(skewer)) {
            int count = state.getValue(countProperty);
            // 增加
            if (count >= maxCount) {
                return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
            }
            level.setBlockAndUpdate(pos, state.setValue(countProperty, count + 1));
            level.playSound(player, pos, soundType.getPlaceSound(), SoundSource.BLOCKS, 1, 1);
            if (!player.isCreative()) {
                held.shrink(1);
            }
            return ItemInteractionResult.SUCCESS;
        }

        // 拔出
        if (held.isEmpty()) {
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(skewer));
        } else {
            popResourceFromFace(level, pos, Direction.UP, new ItemStack(skewer));
        }
        // 减少
        int count = state.getValue(countProperty);
        // The last skewer clears the block instead of setting count 0, which lies outside the
        // property's range of 1 to maxCount.
        if (count <= 1) {
            level.setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
        } else {
            level.setBlockAndUpdate(pos, state.setValue(countProperty, count - 1));
        }
        level.playSound(player, pos, soundType.getBreakSound(), SoundSource.BLOCKS, 1, 1);
        return ItemInteractionResult.SUCCESS;
    }

    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        Item skewer = getItem().get();
        // One stack sized by the current count, so a state with count 5 drops five skewers.
        return Lists.newArrayList(new ItemStack(skewer, state.getValue(countProperty)));
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        if (upright) {
            int count = state.getValue(countProperty);
            // Counts above 4 use the wider box: count 5 gets the huge shape, count 4 the little
            // one; side-mounted blocks ignore the count.
            if (count > 4) {
                return UPRIGHT_SHAPE_HUGE;
            }
            return UPRIGHT_SHAPE_LITTLE;
        }
        return SIDE_SHAPE;
    }
}
