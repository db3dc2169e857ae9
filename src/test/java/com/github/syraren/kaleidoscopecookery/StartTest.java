package com.github.syraren.kaleidoscopecookery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.syraren.kaleidoscopecookery.init.ModBlocks;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.capabilities.Capabilities;

import org.junit.jupiter.api.Test;

class StartTest extends GameTest {
    private static void assertRegistered(Registry<?> registry, String... ids) {
        for (String id : ids) {
            assertTrue(registry.keySet().contains(ResourceLocation.fromNamespaceAndPath(KaleidoscopeCookery.MOD_ID, id)), id);
        }
    }

    @Test
    void loadingRegistersEverything() {
        assertRegistered(BuiltInRegistries.BLOCK, "kitchen_shelf", "steamer", "rice_crop", "candied_glow_berry_skewer", "candied_glow_berry_skewer_side");
        assertRegistered(BuiltInRegistries.BLOCK_ENTITY_TYPE, "kitchen_shelf", "steamer");
        assertRegistered(BuiltInRegistries.ITEM, "kitchen_shelf", "steamer", "oil", "rice", "candied_glow_berry_skewer");
        assertRegistered(BuiltInRegistries.SOUND_EVENT, "block.kitchen_shelf");
        assertRegistered(BuiltInRegistries.PARTICLE_TYPE, "cooking");
        assertEquals(List.of("kaleidoscope_cookery:kitchen_shelf", "kaleidoscope_cookery:steamer"),
                Minecraft.getInstance().guiLayers.keySet().stream().map(ResourceLocation::toString).toList());
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlockAndUpdate(pos, ModBlocks.KITCHEN_SHELF.get().defaultBlockState());
        assertSame(((com.github.syraren.kaleidoscopecookery.blockentity.kitchen.KitchenShelfBlockEntity) level.getBlockEntity(pos)).getItemHandler(),
                level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null));
    }
}
