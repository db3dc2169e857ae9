/*
 * Entry point that wires every registry and client hook onto the mod event bus from its
 * constructor. Each deferred register is handed to the bus, so its entries are created when the
 * bus fires registration. A capability listener exposes the kitchen shelf block entity's item
 * handler to other code, and on the client only, two HUD layers are added above all vanilla ones.
 */
package com.github.syraren.kaleidoscopecookery;

import com.github.syraren.kaleidoscopecookery.client.gui.overlay.KitchenShelfOverlay;
import com.github.syraren.kaleidoscopecookery.client.gui.overlay.SteamerOverlay;
import com.github.syraren.kaleidoscopecookery.init.ModBlocks;
import com.github.syraren.kaleidoscopecookery.init.ModItems;
import com.github.syraren.kaleidoscopecookery.init.ModParticles;
import com.github.syraren.kaleidoscopecookery.init.ModSounds;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;

@Mod(KaleidoscopeCookery.MOD_ID)
public class KaleidoscopeCookery {
    /**
     * Namespace for every register and for both HUD layer ids; the tests filter registries by it.
     */
    public static final String MOD_ID = "kaleidoscope_cookery";

    public KaleidoscopeCookery(IEventBus modEventBus, Dist dist) {
        ModBlocks.BLOCKS.register(modEventBus);
        ModBlocks.BLOCK_ENTITY_TYPES.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModSounds.SOUND_EVENTS.register(modEventBus);
        ModParticles.PARTICLE_TYPES.register(modEventBus);
        // ModBlocks.KITCHEN_SHELF_BE.get() runs only when the capability event fires, after
        // registration. The lookup ignores the side, so every face returns the same handler.
        modEventBus.addListener(RegisterCapabilitiesEvent.class, event -> event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK, ModBlocks.KITCHEN_SHELF_BE.get(), (shelf, side) -> shelf.getItemHandler()));
        // A dedicated server never registers the overlay layers.
        if (dist.isClient()) {
            modEventBus.addListener(RegisterGuiLayersEvent.class, event -> {
                event.registerAboveAll(ResourceLocation.fromNamespaceAndPath(MOD_ID, "kitchen_shelf"), new KitchenShelfOverlay());
                event.registerAboveAll(ResourceLocation.fromNamespaceAndPath(MOD_ID, "steamer"), new SteamerOverlay());
            });
        }
    }
}
