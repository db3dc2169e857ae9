// NeoForge stand-in.
package net.neoforged.neoforge.items;

import java.util.*;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    protected List<ItemStack> stacks;

    public ItemStackHandler(int size) { this.stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY)); }

    @Override
    public int getSlots() { return stacks.size(); }

    @Override
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        // Does not check isItemValid, unlike NeoForge's handler.
        if (stack.isEmpty() || !existing.isEmpty() && !ItemStack.isSameItemSameComponents(existing, stack)) {
            return stack;
        }
        int accepted = Math.min(stack.getCount(), getStackLimit(slot, stack) - existing.getCount());
        if (accepted <= 0) {
            return stack;
        }
        if (!simulate) {
            if (existing.isEmpty()) {
                stacks.set(slot, stack.copyWithCount(accepted));
            } else {
                existing.grow(accepted);
            }
            onContentsChanged(slot);
        }
        return stack.copyWithCount(stack.getCount() - accepted);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        ItemStack taken = existing.copyWithCount(Math.min(amount, existing.getCount()));
        if (!simulate && !taken.isEmpty()) {
            existing.shrink(taken.getCount());
            onContentsChanged(slot);
        }
        return taken;
    }

    @Override
    public int getSlotLimit(int slot) { return 64; }
    protected int getStackLimit(int slot, ItemStack stack) { return Math.min(getSlotLimit(slot), stack.getMaxStackSize()); }
    protected void onContentsChanged(int slot) { }

    /**
     * Keys each slot by its index string, unlike NeoForge's Items list with Slot entries and a
     * Size.
     */
    public CompoundTag serializeNBT(HolderLookup.Provider provider) {
        CompoundTag tag = new CompoundTag();
        for (int slot = 0; slot < stacks.size(); slot++) {
            tag.put(String.valueOf(slot), stacks.get(slot).saveOptional(provider));
        }
        return tag;
    }

    /**
     * Keeps the current slot count, where NeoForge resizes from the saved Size.
     */
    public void deserializeNBT(HolderLookup.Provider provider, CompoundTag nbt) {
        for (int slot = 0; slot < stacks.size(); slot++) {
            stacks.set(slot, ItemStack.parseOptional(provider, nbt.getCompound(String.valueOf(slot))));
        }
    }
}
