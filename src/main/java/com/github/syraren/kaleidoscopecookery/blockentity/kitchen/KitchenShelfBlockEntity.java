/*
 * Backs a single-slot shelf block that players fill or empty by hand, that pulls items from
 * neighbouring containers and that throws items out of its front face. Players go through
 * interact, which drops items out of the front with dropToFront. The server tick calls restock
 * every RESTOCK_INTERVAL ticks, and restock drains each eligible neighbour through
 * restockFromHandler. The dispense methods, including a search across connected shelves for needed
 * ingredients, end in dispenseStack. The inventory and the last seen redstone state are saved with
 * the block.
 */
package com.github.syraren.kaleidoscopecookery.blockentity.kitchen;

import com.github.syraren.kaleidoscopecookery.block.kitchen.KitchenShelfBlock;
import com.github.syraren.kaleidoscopecookery.blockentity.BaseBlockEntity;
import com.github.syraren.kaleidoscopecookery.init.ModBlocks;
import com.github.syraren.kaleidoscopecookery.init.ModParticles;
import com.github.syraren.kaleidoscopecookery.init.ModSounds;
import com.github.syraren.kaleidoscopecookery.inventory.itemhandler.KitchenShelfItemHandler;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

public class KitchenShelfBlockEntity extends BaseBlockEntity {
    /**
     * Restock period in game ticks, used by serverTick with a per-position phase offset.
     */
    private static final int RESTOCK_INTERVAL = 83;

    /**
     * Only slot 0 is ever read or written here, and CAPACITY is the limit used for every fill
     * check.
     */
    private final KitchenShelfItemHandler inventory = new KitchenShelfItemHandler(this);
    /**
     * Last redstone state seen by updatePower; it is persisted so a reload does not count as a new
     * edge.
     */
    private boolean wasPowered;

    public KitchenShelfBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlocks.KITCHEN_SHELF_BE.get(), pos, state);
    }

    public ItemStack getStoredStack() {
        return this.inventory.getStackInSlot(0);
    }

    /**
     * Returns true if the shelf's contents changed. fullStack picks a whole-stack move instead of
     * a single item, in both directions.
     */
    public boolean interact(LivingEntity user, boolean fullStack) {
        ItemStack heldItem = user.getMainHandItem();
        ItemStack storedStack = this.getStoredStack();

        // Empty hand: take out either the whole stored stack or one item and throw it from the
        // front.
        if (heldItem.isEmpty()) {
            if (storedStack.isEmpty()) {
                return false;
            }
            int amount = fullStack ? storedStack.getCount() : 1;
            ItemStack extracted = this.inventory.extractItem(0, amount, false);
            this.dropToFront(extracted);
            return true;
        }

        // A filled shelf only accepts the exact same item with the same components.
        if (!storedStack.isEmpty() && !ItemStack.isSameItemSameComponents(storedStack, heldItem)) {
            return false;
        }

        // Example: with room for 5 and 10 held, a full-stack insert moves 5; a full shelf gives 0
        // and the interaction fails.
        int amount = fullStack ? Math.min(heldItem.getCount(), KitchenShelfItemHandler.CAPACITY - storedStack.getCount()) : 1;
        if (amount <= 0) {
            return false;
        }

        ItemStack toInsert = heldItem.copyWithCount(amount);
        ItemStack leftover = this.inventory.insertItem(0, toInsert, false);
        int inserted = amount - leftover.getCount();
        // Creative players keep their held stack; everyone else loses exactly what the handler
        // accepted.
        if (!(user instanceof Player player) || !player.isCreative()) {
            heldItem.shrink(inserted);
        }
        return leftover.getCount() < amount;
    }

    public static void serverTick(ServerLevel level, BlockPos pos, BlockState state, KitchenShelfBlockEntity shelf) {
        // Offset by position so shelves don't all restock on the same tick
        long time = level.getGameTime() + pos.hashCode();
        // floorMod keeps the remainder non-negative even when the hash offset makes time negative,
        // so each shelf restocks once per interval at its own phase.
        if (Math.floorMod(time, RESTOCK_INTERVAL) == 0) {
            shelf.restock(state);
        }
    }

    /**
     * Returns true only on a rising edge (unpowered to powered); repeated or falling signals
     * return false.
     */
    public boolean updatePower(boolean isPowered) {
        if (isPowered == wasPowered) {
            return false;
        }
        wasPowered = isPowered;
        this.setChanged();
        return isPowered;
    }

    private void restock(BlockState shelfState) {
        if (level == null || this.getStoredStack().getCount() >= KitchenShelfItemHandler.CAPACITY) {
            return;
        }
        Direction front = shelfState.getValue(BlockStateProperties.HORIZONTAL_FACING);
        // Checks all six neighbours except the front face and skips other shelves. It queries each
        // neighbour's capability on the side that faces this shelf, and stops once the slot
        // reaches CAPACITY.
        for (Direction direction : Direction.values()) {
            if (direction == front) {
                continue;
            }
            BlockEntity be = level.getBlockEntity(worldPosition.relative(direction));
            if (be == null || be instanceof KitchenShelfBlockEntity) {
                continue;
            }
            IItemHandler source = level.getCapability(Capabilities.ItemHandler.BLOCK, be.getBlockPos(), direction.getOpposite());
            if (source != null) {
                this.restockFromHandler(source);
            }
            if (this.getStoredStack().getCount() >= KitchenShelfItemHandler.CAPACITY) {
                return;
            }
        }
    }

    private void restockFromHandler(IItemHandler source) {
        for (int slot = 0; slot < source.getSlots(); slot++) {
            ItemStack candidate = source.getStackInSlot(slot);
            ItemStack storedStack = this.getStoredStack();
            if (candidate.isEmpty()) {
                continue;
            }
            if (!storedStack.isEmpty() && !ItemStack.isSameItemSameComponents(storedStack, candidate)) {
                continue;
            }
            // Pulls at most 16 items per source slot, or fewer if the shelf has less room left.
            int needCount = Math.min(16, KitchenShelfItemHandler.CAPACITY - storedStack.getCount());
            ItemStack extracted = source.extractItem(slot, needCount, false);
            if (!extracted.isEmpty()) {
                this.inventory.insertItem(0, extracted, false);
            }
            if (storedStack.getCount() >= KitchenShelfItemHandler.CAPACITY) {
                return;
            }
        }
    }

    public void dispense(BlockState shelfState) {
        if (!(level instanceof ServerLevel) || this.getStoredStack().isEmpty()) {
            return;
        }
        ItemStack stack = this.inventory.extractItem(0, 1, false);
        this.dispenseStack(shelfState, stack);
    }

    /**
     * Collects the distinct non-empty item types, so a duplicated ingredient is dispensed only
     * once. For each type, the first connected shelf holding it throws out one item. Returns true
     * if any item was dispensed.
     */
    public boolean dispenseMatching(List<ItemStack> ingredients) {
        if (level == null) {
            return false;
        }
        Set<Item> needed = Sets.newHashSet();
        for (ItemStack ingredient : ingredients) {
            if (!ingredient.isEmpty()) {
                needed.add(ingredient.getItem());
            }
        }
        boolean dispensed = false;
        for (Item item : needed) {
            for (BlockPos shelfPos : KitchenShelfBlock.getConnectedShelves(level, worldPosition)) {
                if (level.getBlockEntity(shelfPos) instanceof KitchenShelfBlockEntity shelf && shelf.dispenseOneIfMatches(item)) {
                    dispensed = true;
                    break;
                }
            }
        }
        return dispensed;
    }

    private boolean dispenseOneIfMatches(Item item) {
        if (!this.getStoredStack().is(item)) {
            return false;
        }
        ItemStack stack = this.inventory.extractItem(0, 1, false);
        this.dispenseStack(this.getBlockState(), stack);
        return true;
    }

    /**
     * Spawns the item 0.65 blocks from the centre along the facing, just past the block's face,
     * 0.45 up. It gets a small forward and upward push, with a sound and six particles; server
     * side only.
     */
    private void dispenseStack(BlockState shelfState, ItemStack stack) {
        if (!(level instanceof ServerLevel) || stack.isEmpty()) {
            return;
        }
        Direction front = shelfState.getValue(BlockStateProperties.HORIZONTAL_FACING);
        double x = worldPosition.getX() + 0.5 + front.getStepX() * 0.65;
        double y = worldPosition.getY() + 0.45;
        double z = worldPosition.getZ() + 0.5 + front.getStepZ() * 0.65;
        ItemEntity itemEntity = new ItemEntity(level, x, y, z, stack);
        itemEntity.setDeltaMovement(front.getStepX() * 0.2, 0.15, front.getStepZ() * 0.2);
        level.addFreshEntity(itemEntity);
        level.playSound(null, worldPosition, ModSounds.BLOCK_KITCHEN_SHELF.get(), SoundSource.BLOCKS, 1f, 1f);
        ((ServerLevel) level).sendParticles(ModParticles.COOKING.get(), x, y, z, 6, 0.12, 0.08, 0.12, 0.01);
    }

    private void dropToFront(ItemStack stack) {
        if (level == null || stack.isEmpty()) {
            return;
        }
        Direction front = this.getBlockState().getValue(BlockStateProperties.HORIZONTAL_FACING);
        double x = worldPosition.getX() + 0.5 + front.getStepX() * 0.65;
        double y = worldPosition.getY() + 0.45;
        double z = worldPosition.getZ() + 0.5 + front.getStepZ() * 0.65;
        int remaining = stack.getCount();
        int maxStackSize = stack.getMaxStackSize();
        // Splits the stack into entities no larger than the item's max stack size, e.g. 100 items
        // with a max of 64 become 64 and 36.
        while (remaining > 0) {
            int count = Math.min(remaining, maxStackSize);
            ItemEntity itemEntity = new ItemEntity(level, x, y, z, stack.copyWithCount(count));
            itemEntity.setDeltaMovement(front.getStepX() * 0.2, 0.15, front.getStepZ() * 0.2);
            level.addFreshEntity(itemEntity);
            remaining -= count;
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider lookupProvider) {
        super.saveAdditional(tag, lookupProvider);
        // These NBT keys must match the ones read in loadAdditional.
        tag.put("Inventory", this.inventory.serializeNBT(lookupProvider));
        tag.putBoolean("WasPowered", this.wasPowered);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider lookupProvider) {
        super.loadAdditional(tag, lookupProvider);
        this.inventory.deserializeNBT(lookupProvider, tag.getCompound("Inventory"));
        this.wasPowered = tag.getBoolean("WasPowered");
    }

    public IItemHandler getItemHandler() {
        return this.inventory;
    }
}
