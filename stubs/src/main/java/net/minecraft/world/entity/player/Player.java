// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private boolean creative;

    public Player(Level level) { super(level); }
    public Inventory getInventory() { return inventory; }
    public boolean isCreative() { return creative; }
    public void setCreative(boolean creative) { this.creative = creative; }
    public boolean isSecondaryUseActive() { return isShiftKeyDown(); }

    @Override
    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.offhand.getFirst();
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            inventory.items.set(inventory.selected, stack);
        } else {
            inventory.offhand.set(0, stack);
        }
    }

    /**
     * Spawns the item at the feet and ignores includeThrower; Minecraft drops it from eye level
     * with a pickup delay.
     */
    public void drop(ItemStack stack, boolean includeThrower) {
        level().addFreshEntity(new ItemEntity(level(), getX(), getY(), getZ(), stack));
    }
}
