// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.*;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public final List<ItemStack> offhand = new ArrayList<>(List.of(ItemStack.EMPTY));
    public int selected;

    public ItemStack getSelected() { return items.get(selected); }

    public boolean add(ItemStack stack) {
        // Fills slots in index order, empty or matching; Minecraft tops up matching stacks first.
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            ItemStack slot = items.get(i);
            if (slot.isEmpty() || ItemStack.isSameItemSameComponents(slot, stack)) {
                int moved = Math.min(stack.getCount(), stack.getMaxStackSize() - slot.getCount());
                if (slot.isEmpty()) {
                    items.set(i, stack.copyWithCount(moved));
                } else {
                    slot.grow(moved);
                }
                stack.shrink(moved);
            }
        }
        return stack.isEmpty();
    }

    public int countItem(Item item) { return items.stream().filter(stack -> stack.is(item)).mapToInt(ItemStack::getCount).sum(); }
}
