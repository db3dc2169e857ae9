// Stand-in for NeoForge.
package net.neoforged.neoforge.items;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) { this.stacks = NonNullList.withSize(size, ItemStack.EMPTY); }

    @Override
    public int getSlots() { return stacks.size(); }

    @Override
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    // Returns what did not fit.
    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack existing = stacks.get(slot);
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

    public CompoundTag serializeNBT(HolderLookup.Provider provider) {
        return ContainerHelper.saveAllItems(new CompoundTag(), stacks, provider);
    }

    public void deserializeNBT(HolderLookup.Provider provider, CompoundTag nbt) {
        ContainerHelper.loadAllItems(nbt, stacks, provider);
    }
}
