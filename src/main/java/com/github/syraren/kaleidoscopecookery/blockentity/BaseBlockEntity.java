/*
 * Base for block entities whose client copy is kept equal to the saved data. The update tag is the
 * full save, and refresh is the single call subclasses make after changing their contents, both to
 * mark them for saving and to push them to clients.
 */
package com.github.syraren.kaleidoscopecookery.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity whose saved data is also what clients receive.
 */
public abstract class BaseBlockEntity extends BlockEntity {
    public BaseBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /**
     * Marks the block entity changed and sends a block update, so clients see the new contents.
     */
    public void refresh() {
        this.setChanged();
        // Before the block entity is in a level there is nothing to notify, so only the changed
        // mark is set.
        if (level != null) {
            BlockState state = this.getBlockState();
            level.sendBlockUpdated(worldPosition, state, state, Block.UPDATE_ALL);
        }
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        // The packet is filled from getUpdateTag below, so clients receive exactly what
        // saveAdditional writes.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        return this.saveWithoutMetadata(registries);
    }
}
