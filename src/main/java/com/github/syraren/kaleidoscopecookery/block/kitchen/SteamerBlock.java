/*
 * Steamer block whose single state property tracks the block directly below, while the steamer
 * block entity holds the food. Placement and every neighbor change ask the block entity to
 * recompute that property. Main-hand clicks on the server are forwarded to it to put food in or
 * take it out, and breaking the block adds the stored food to the normal drops.
 */
package com.github.syraren.kaleidoscopecookery.block.kitchen;

import com.github.syraren.kaleidoscopecookery.blockentity.kitchen.SteamerBlockEntity;
import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * Steamer holding food; lit_level is 1 while the block below is a lit heat source.
 */
public class SteamerBlock extends BaseEntityBlock {
    /**
     * The codec ignores any encoded properties and always builds a default steamer.
     */
    public static final MapCodec<SteamerBlock> CODEC = simpleCodec(p -> new SteamerBlock());
    public static final IntegerProperty LIT_LEVEL = IntegerProperty.create("lit_level", 0, 1);

    public SteamerBlock() {
        super(Properties.of()
                .mapColor(MapColor.WOOD)
                .strength(1.5F)
                .sound(SoundType.WOOD)
                .noOcclusion());
        // Starts unlit; the block entity raises the level once it finds heat below.
        this.registerDefaultState(this.stateDefinition.any().setValue(LIT_LEVEL, 0));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LIT_LEVEL);
    }

    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
        // Skipped when the old state was already a steamer, so the block entity's own change of
        // lit_level does not trigger another check. The instanceof test also passes over a missing
        // block entity.
        if (!oldState.is(this) && level.getBlockEntity(pos) instanceof SteamerBlockEntity steamer) {
            steamer.updateLitLevel(level);
        }
    }

    @Override
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighbor, BlockPos fromPos, boolean moving) {
        // Any neighbor change, including the block below being lit or put out, rechecks the heat;
        // this is how a campfire going out sets lit_level back to 0.
        if (level.getBlockEntity(pos) instanceof SteamerBlockEntity steamer) {
            steamer.updateLitLevel(level);
        }
    }

    @Override
    public ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only the main hand interacts; off-hand clicks pass.
        if (hand != InteractionHand.MAIN_HAND) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        // The client reports success without touching the inventory; only the server changes
        // contents.
        if (level.isClientSide) {
            return ItemInteractionResult.SUCCESS;
        }
        // An empty hand takes all the food out; a held item is put in.
        if (level.getBlockEntity(pos) instanceof SteamerBlockEntity steamer
                && (stack.isEmpty() ? steamer.takeFood(level, player) : steamer.placeFood(level, player, stack))) {
            // CONSUME only when food actually moved. A non-food item, a full steamer or an empty
            // one with an empty hand falls through to the default interaction.
            return ItemInteractionResult.CONSUME;
        }
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new SteamerBlockEntity(pos, state);
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder builder) {
        List<ItemStack> drops = super.getDrops(state, builder);
        // The block entity parameter is read only when the loot builder carries it. Empty slots
        // are skipped, so a steamer with one skewer drops the steamer item and that one skewer.
        if (builder.getParameter(LootContextParams.BLOCK_ENTITY) instanceof SteamerBlockEntity steamer) {
            steamer.getItems().stream().filter(stack -> !stack.isEmpty()).forEach(drops::add);
        }
        return drops;
    }
}
