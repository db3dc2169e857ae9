/*
 * Holds the mod's block and block entity registers and a holder for each entry. The holders stay
 * unresolved until the registers have run on the mod bus, so every get() sits inside a supplier.
 * Each block entity type names the block it may belong to.
 */
package com.github.syraren.kaleidoscopecookery.init;

import com.github.syraren.kaleidoscopecookery.KaleidoscopeCookery;
import com.github.syraren.kaleidoscopecookery.block.decoration.CandiedSkewerBlock;
import com.github.syraren.kaleidoscopecookery.block.kitchen.KitchenShelfBlock;
import com.github.syraren.kaleidoscopecookery.block.kitchen.SteamerBlock;
import com.github.syraren.kaleidoscopecookery.blockentity.kitchen.KitchenShelfBlockEntity;
import com.github.syraren.kaleidoscopecookery.blockentity.kitchen.SteamerBlockEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(BuiltInRegistries.BLOCK, KaleidoscopeCookery.MOD_ID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, KaleidoscopeCookery.MOD_ID);

    public static final DeferredHolder<Block, KitchenShelfBlock> KITCHEN_SHELF = BLOCKS.register("kitchen_shelf", KitchenShelfBlock::new);
    public static final DeferredHolder<Block, SteamerBlock> STEAMER = BLOCKS.register("steamer", SteamerBlock::new);
    /**
     * A plain vanilla crop block with no collision that breaks instantly.
     */
    public static final DeferredHolder<Block, CropBlock> RICE_CROP = BLOCKS.register("rice_crop",
            () -> new CropBlock(BlockBehaviour.Properties.of().noCollission().instabreak()));
    /**
     * The tests expect a full block to hold 12 skewers and give off light 8; only the final flag
     * differs from the side variant below.
     */
    public static final DeferredHolder<Block, CandiedSkewerBlock> CANDIED_GLOW_BERRY_SKEWER = BLOCKS.register("candied_glow_berry_skewer",
            () -> new CandiedSkewerBlock(12, ModItems.CANDIED_GLOW_BERRY_SKEWER, 8, true));
    /**
     * Placed when a sneaking player clicks the side of a block with a skewer.
     */
    public static final DeferredHolder<Block, CandiedSkewerBlock> CANDIED_GLOW_BERRY_SKEWER_SIDE = BLOCKS.register("candied_glow_berry_skewer_side",
            () -> new CandiedSkewerBlock(12, ModItems.CANDIED_GLOW_BERRY_SKEWER, 8, false));

    /**
     * build(null) gives the type no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<KitchenShelfBlockEntity>> KITCHEN_SHELF_BE = BLOCK_ENTITY_TYPES.register("kitchen_shelf",
            () -> BlockEntityType.Builder.of(KitchenShelfBlockEntity::new, KITCHEN_SHELF.get()).build(null));
    /**
     * SteamerBlockEntity's constructor fetches this type, so it must be registered before any
     * steamer block entity is created.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SteamerBlockEntity>> STEAMER_BE = BLOCK_ENTITY_TYPES.register("steamer",
            () -> BlockEntityType.Builder.of(SteamerBlockEntity::new, STEAMER.get()).build(null));
}
