/*
 * Holds one slot of up to 256 items for a kitchen shelf block entity, raising the usual per-item
 * stack limit so one slot keeps a large pile. Saving writes the item once plus a separate integer
 * count. Any content change calls back into the block entity's refresh.
 */
package com.github.syraren.kaleidoscopecookery.inventory.itemhandler;

import com.github.syraren.kaleidoscopecookery.blockentity.kitchen.KitchenShelfBlockEntity;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;

public class KitchenShelfItemHandler extends ItemStackHandler {
    public static final int CAPACITY = 256;
    private final KitchenShelfBlockEntity blockEntity;

    public KitchenShelfItemHandler(KitchenShelfBlockEntity blockEntity) {
        super(1);
        this.blockEntity = blockEntity;
    }

    @Override
    public int getSlotLimit(int slot) {
        return CAPACITY;
    }

    @Override
    protected int getStackLimit(int slot, @NotNull ItemStack stack) {
        return CAPACITY;
    }

    @Override
    public CompoundTag serializeNBT(HolderLookup.Provider provider) {
        var stack = this.stacks.getFirst();
        var root = new CompoundTag();
        root.put("item", stack.copyWithCount(1).saveOptional(provider));
        root.putInt("count", stack.getCount());
        return root;
    }

    @Override
    public void deserializeNBT(HolderLookup.Provider provider, CompoundTag nbt) {
        // The item is saved at count one with its real count beside it, so a pile above the item's
        // own maximum survives a reload; the loaded count replaces the template's.
        int count = nbt.getInt("count");
        var stack = ItemStack.parseOptional(provider, nbt.getCompound("item"));
        this.stacks.set(0, stack.copyWithCount(count));
    }

    @Override
    protected void onContentsChanged(int slot) {
        this.blockEntity.refresh();
    }
}
