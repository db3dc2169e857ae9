/*
 * Steamer inventory of eight slots, each meant to hold a single food item. placeFood puts one item
 * into the first empty slot, takeFood hands every slot's contents to a player, and both call
 * refresh so the change is saved and synced. updateLitLevel turns the lit state of the block below
 * into the steamer block's lit_level, and the inventory is saved under the "Inventory" key.
 */
package com.github.syraren.kaleidoscopecookery.blockentity.kitchen;

import com.github.syraren.kaleidoscopecookery.api.blockentity.ISteamer;
import com.github.syraren.kaleidoscopecookery.block.kitchen.SteamerBlock;
import com.github.syraren.kaleidoscopecookery.blockentity.BaseBlockEntity;
import com.github.syraren.kaleidoscopecookery.init.ModBlocks;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.neoforge.items.ItemHandlerHelper;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * Steamer with eight slots of one food item each.
 */
public class SteamerBlockEntity extends BaseBlockEntity implements ISteamer {
    /**
     * The one-per-slot rule is kept only by placeFood; the handler itself does not enforce it.
     */
    private final ItemStackHandler items = new ItemStackHandler(8);

    public SteamerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlocks.STEAMER_BE.get(), pos, state);
    }

    public List<ItemStack> getItems() {
        // Unmodifiable list in slot order, with empty stacks for empty slots; the block uses it
        // for its drops.
        return IntStream.range(0, this.items.getSlots()).mapToObj(this.items::getStackInSlot).toList();
    }

    @Override
    public boolean hasHeatSource(Level level) {
        // Only the block directly below counts, and only if it has a lit property set to true; a
        // block without that property gives no heat.
        BlockState below = level.getBlockState(worldPosition.below());
        return below.hasProperty(BlockStateProperties.LIT) && below.getValue(BlockStateProperties.LIT);
    }

    @Override
    public void updateLitLevel(Level level) {
        int litLevel = this.hasHeatSource(level) ? 1 : 0;
        BlockState state = level.getBlockState(worldPosition);
        // The state is rewritten only when the value differs, avoiding a needless block update on
        // every neighbor change.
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
        for (int i = 0; i < this.items.getSlots(); i++) {
            // A non-player user takes nothing, so the method returns false and the block passes
            // the click on.
            if (user instanceof Player player && !this.items.getStackInSlot(i).isEmpty()) {
                // Extracting up to 64 empties the whole slot.
                ItemHandlerHelper.giveItemToPlayer(player, this.items.extractItem(i, 64, false));
                taken = true;
            }
        }
        // One refresh after the loop covers all slots at once.
        if (taken) {
            this.refresh();
        }
        return taken;
    }

    @Override
    public boolean placeFood(Level level, LivingEntity user, ItemStack stack) {
        // Items without food properties for this user are refused before any slot is touched.
        if (stack.getFoodProperties(user) == null) {
            return false;
        }
        for (int i = 0; i < this.items.getSlots(); i++) {
            if (this.items.getStackInSlot(i).isEmpty()) {
                // A copy of one item goes in. A held stack of 9 therefore fills one slot and keeps
                // 8 once shrunk below.
                this.items.insertItem(i, stack.copyWithCount(1), false);
                // Creative players keep their held items.
                if (!(user instanceof Player player) || !player.isCreative()) {
                    stack.shrink(1);
                }
                this.refresh();
                return true;
            }
        }
        // With all eight slots full, nothing changes and false is returned.
        return false;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider lookupProvider) {
        super.saveAdditional(tag, lookupProvider);
        tag.put("Inventory", this.items.serializeNBT(lookupProvider));
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider lookupProvider) {
        super.loadAdditional(tag, lookupProvider);
        // Also runs on the client from the update tag, which holds the same key.
        this.items.deserializeNBT(lookupProvider, tag.getCompound("Inventory"));
    }
}
