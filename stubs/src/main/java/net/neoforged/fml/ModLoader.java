// Stand-in for NeoForge.
package net.neoforged.fml;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

// Plays the game's part in loading a mod: builds the mod bus, constructs the mod class and posts
// the registry events (blocks before items), the capability event and, on the client, the GUI layers.
public final class ModLoader {
    public static IEventBus load(Class<?> modClass, Dist dist) throws ReflectiveOperationException {
        IEventBus modBus = BusBuilder.builder().build();
        modClass.getConstructor(IEventBus.class, Dist.class).newInstance(modBus, dist);
        List<Registry<?>> registries = List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM,
                BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.PARTICLE_TYPE);
        for (Registry<?> registry : registries) {
            modBus.post(new RegisterEvent(registry));
        }
        RegisterCapabilitiesEvent capabilities = new RegisterCapabilitiesEvent();
        capabilities.registerBlockEntity(Capabilities.ItemHandler.BLOCK, BlockEntityType.CHEST, (chest, side) -> chest.items);
        modBus.post(capabilities);
        if (dist.isClient()) {
            modBus.post(new RegisterGuiLayersEvent(Minecraft.getInstance().guiLayers));
        }
        return modBus;
    }
}
