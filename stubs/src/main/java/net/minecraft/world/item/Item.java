// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    final FoodProperties food;
    private final ItemAttributeModifiers attributeModifiers;

    public Item(Properties properties) {
        this.food = properties.food;
        this.attributeModifiers = properties.attributeModifiers;
    }

    /**
     * Always 64 here; Minecraft takes it from the item's stacksTo property.
     */
    public int getDefaultMaxStackSize() { return 64; }
    public ItemAttributeModifiers getDefaultAttributeModifiers() { return attributeModifiers; }
    protected String getOrCreateDescriptionId() { return BuiltInRegistries.ITEM.getKey(this).toLanguageKey("item"); }
    public String getDescriptionId() { return getOrCreateDescriptionId(); }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        return food != null ? entity.eat(level, stack) : stack;
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) { }
    public int getBurnTime(ItemStack stack, RecipeType<?> recipeType) { return 0; }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() { };
    }

    public static class Properties {
        private FoodProperties food;
        private ItemAttributeModifiers attributeModifiers = ItemAttributeModifiers.EMPTY;

        public Properties food(FoodProperties food) {
            this.food = food;
            return this;
        }

        public Properties attributes(ItemAttributeModifiers attributeModifiers) {
            this.attributeModifiers = attributeModifiers;
            return this;
        }
    }
}
