/*
 * Registers the mod's items: block items for the shelf and steamer, oil, rice and the candied glow
 * berry skewer food, each built inside its supplier only when the register runs.
 */
package com.github.syraren.kaleidoscopecookery.init;

import com.github.syraren.kaleidoscopecookery.KaleidoscopeCookery;
import com.github.syraren.kaleidoscopecookery.item.CandiedSkewerItem;
import com.github.syraren.kaleidoscopecookery.item.OilItem;
import com.github.syraren.kaleidoscopecookery.item.RiceItem;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, KaleidoscopeCookery.MOD_ID);

    public static final DeferredHolder<Item, BlockItem> KITCHEN_SHELF = ITEMS.register("kitchen_shelf",
            () -> new BlockItem(ModBlocks.KITCHEN_SHELF.get(), new Item.Properties()));
    public static final DeferredHolder<Item, BlockItem> STEAMER = ITEMS.register("steamer",
            () -> new BlockItem(ModBlocks.STEAMER.get(), new Item.Properties()));
    public static final DeferredHolder<Item, OilItem> OIL = ITEMS.register("oil", OilItem::new);
    public static final DeferredHolder<Item, RiceItem> RICE = ITEMS.register("rice", RiceItem::new);
    /**
     * Declared as a plain Item though it holds a CandiedSkewerItem, and the block suppliers are
     * method references, so the blocks are read only when needed. The skewer restores 2 food at
     * 0.3 saturation, and the tests expect a hit to give its target Glowing for 100 ticks.
     */
    public static final DeferredHolder<Item, Item> CANDIED_GLOW_BERRY_SKEWER = ITEMS.register("candied_glow_berry_skewer",
            () -> new CandiedSkewerItem(ModBlocks.CANDIED_GLOW_BERRY_SKEWER::get, ModBlocks.CANDIED_GLOW_BERRY_SKEWER_SIDE::get,
                    new FoodProperties.Builder().nutrition(2).saturationModifier(0.3F).build(), MobEffects.GLOWING, 100));
}
