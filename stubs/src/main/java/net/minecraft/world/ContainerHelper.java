// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public final class ContainerHelper {
    public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider provider) {
        CompoundTag slots = new CompoundTag();
        for (int i = 0; i < items.size(); i++) {
            slots.put(String.valueOf(i), items.get(i).saveOptional(provider));
        }
        tag.put("Items", slots);
        return tag;
    }

    public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider provider) {
        CompoundTag slots = tag.getCompound("Items");
        for (int i = 0; i < items.size(); i++) {
            items.set(i, ItemStack.parseOptional(provider, slots.getCompound(String.valueOf(i))));
        }
    }
}
