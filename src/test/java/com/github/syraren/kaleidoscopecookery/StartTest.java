package com.github.syraren.kaleidoscopecookery;

import static org.junit.jupiter.api.Assertions.*;

import com.github.syraren.kaleidoscopecookery.blockentity.kitchen.KitchenShelfBlockEntity;
import com.github.syraren.kaleidoscopecookery.init.ModBlocks;

import java.io.*;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.capabilities.Capabilities;

import org.junit.jupiter.api.Test;

class StartTest extends GameTest {
    private static List<ResourceLocation> ours(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.namespace().equals(KaleidoscopeCookery.MOD_ID)).sorted(Comparator.comparing(ResourceLocation::path)).toList();
    }

    private static String paths(Registry<?> registry) {
        return ours(registry).stream().map(ResourceLocation::path).toList().toString();
    }

    @Test
    void loadingRegistersEverything() {
        assertEquals("[candied_glow_berry_skewer, candied_glow_berry_skewer_side, kitchen_shelf, rice_crop, steamer]", paths(BuiltInRegistries.BLOCK));
        assertEquals("[kitchen_shelf, steamer]", paths(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        assertEquals("[candied_glow_berry_skewer, kitchen_shelf, oil, rice, steamer]", paths(BuiltInRegistries.ITEM));
        assertEquals("[block.kitchen_shelf]", paths(BuiltInRegistries.SOUND_EVENT));
        assertEquals("[cooking]", paths(BuiltInRegistries.PARTICLE_TYPE));
        assertEquals("[kaleidoscope_cookery:kitchen_shelf, kaleidoscope_cookery:steamer]", Minecraft.getInstance().guiLayers.keySet().toString());
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlockAndUpdate(pos, ModBlocks.KITCHEN_SHELF.get().defaultBlockState());
        assertSame(((KitchenShelfBlockEntity) level.getBlockEntity(pos)).getItemHandler(), level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null));
    }

    @Test
    void langNamesEveryItemBlockAndTooltip() throws IOException {
        Properties lang = new Properties();
        try (InputStream in = getClass().getResourceAsStream("/assets/kaleidoscope_cookery/lang/en_us.json")) {
            new String(in.readAllBytes()).lines().map(line -> line.split("\"")).filter(p -> p.length > 3).forEach(p -> lang.put(p[1], p[3]));
        }
        Set<String> keys = new HashSet<>();
        for (ResourceLocation id : ours(BuiltInRegistries.ITEM)) {
            Item item = BuiltInRegistries.ITEM.get(id);
            List<Component> tooltip = new ArrayList<>();
            item.appendHoverText(new ItemStack(item), Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
            tooltip.forEach(line -> keys.add(line.key()));
            keys.add(item.getDescriptionId());
        }
        ours(BuiltInRegistries.BLOCK).forEach(id -> keys.add(BuiltInRegistries.BLOCK.get(id).getDescriptionId()));
        assertEquals(lang.keySet(), keys);
    }
}
