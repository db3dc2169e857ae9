package com.github.syraren.kaleidoscopecookery.blockentity.kitchen;

import com.github.syraren.kaleidoscopecookery.api.blockentity.ISteamer;
import com.github.syraren.kaleidoscopecookery.block.kitchen.SteamerBlock;
import com.github.syraren.kaleidoscopecookery.blockentity.BaseBlockEntity;
import com.github.syraren.kaleidoscopecookery.init.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.neoforge.items.ItemHandlerHelper;

/**
 * Steamer with eight slots of one food item each.
 */
public class SteamerBlockEntity extends BaseBlockEntity implements ISteamer {
    private final NonNullList<ItemStack> items = NonNullList.withSize(8, ItemStack.EMPTY);

    public SteamerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlocks.STEAMER_BE.get(), pos, state);
    }

    public NonNullList<ItemStack> getItems() {
        return this.items;
    }

    @Override
    public boolean hasHeatSource(Level level) {
        BlockState below = level.getBlockState(worldPosition.below());
        return below.hasProperty(BlockStateProperties.LIT) && below.getValue(BlockStateProperties.LIT);
    }

    @Override
    public void updateLitLevel(Level level) {
        int litLevel = this.hasHeatSource(level) ? 1 : 0;
        BlockState state = level.getBlockState(worldPosition);
        if (state.getValue(SteamerBlock.LIT_LEVEL) != litLevel) {
            level.setBlockAndUpdate(worldPosition, state.setValue(SteamerBlock.LIT_LEVEL, litLevel));
        }
    }

    /**
     * Only a player can take the food; it goes to the inventory, or is dropped if that is full.
     */
    @Override
    public boolean takeFood(Level level, LivingEntity user) {
        boolean taken = false;
        for (int i = 0; i < this.items.size(); i++) {
            if (user instanceof Player player && !this.items.get(i).isEmpty()) {
                ItemHandlerHelper.giveItemToPlayer(player, this.items.set(i, ItemStack.EMPTY));
                taken = true;
            }
        }
        if (taken) {
            this.refresh();
        }
        return taken;
    }

    @Override
    public boolean placeFood(Level level, LivingEntity user, ItemStack stack) {
        if (stack.getFoodProperties(user) == null) {
            return false;
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).isEmpty()) {
                this.items.set(i, stack.copyWithCount(1));
                // Creative players keep their held items.
                if (!(user instanceof Player player) || !player.isCreative()) {
                    stack.shrink(1);
                }
                this.refresh();
                return true;
            }
        }
        return false;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider lookupProvider) {
        super.saveAdditional(tag, lookupProvider);
        ContainerHelper.saveAllItems(tag, this.items, lookupProvider);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider lookupProvider) {
        super.loadAdditional(tag, lookupProvider);
        ContainerHelper.loadAllItems(tag, this.items, lookupProvider);
    }
}
