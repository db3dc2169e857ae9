// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.*;

public class Inventory {
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
    public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    public int selected;

    public ItemStack getSelected() { return items.get(selected); }

    public boolean add(ItemStack stack) {
        // Fills stacks of the same item first, then empty slots.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
                ItemStack slot = items.get(i);
                if (pass == 0 ? !slot.isEmpty() && ItemStack.isSameItemSameComponents(slot, stack) : slot.isEmpty()) {
                    int moved = Math.min(stack.getCount(), stack.getMaxStackSize() - slot.getCount());
                    items.set(i, stack.copyWithCount(slot.getCount() + moved));
                    stack.shrink(moved);
                }
            }
        }
        return stack.isEmpty();
    }

    public int countItem(Item item) { return items.stream().filter(stack -> stack.is(item)).mapToInt(ItemStack::getCount).sum(); }
}
