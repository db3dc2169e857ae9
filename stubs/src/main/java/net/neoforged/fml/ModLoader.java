// NeoForge stand-in.
package net.neoforged.fml;

import static net.minecraft.core.registries.BuiltInRegistries.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

// Loads a mod as the game does: constructs it with the mod bus, then posts the mod bus events in order.
public final class ModLoader {
    public static IEventBus load(Class<?> modClass, Dist dist) throws ReflectiveOperationException {
        IEventBus modBus = BusBuilder.builder().build();
        // Only a public constructor taking (IEventBus, Dist) is found here, whereas FML also
        // accepts constructors that take a ModContainer.
        modClass.getConstructor(IEventBus.class, Dist.class).newInstance(modBus, dist);
        List.of(BLOCK, ITEM, BLOCK_ENTITY_TYPE, SOUND_EVENT, PARTICLE_TYPE).forEach(registry -> modBus.post(new RegisterEvent(registry)));
        RegisterCapabilitiesEvent capabilities = new RegisterCapabilitiesEvent();
        capabilities.registerBlockEntity(Capabilities.ItemHandler.BLOCK, BlockEntityType.CHEST, (chest, side) -> chest.items);
        modBus.post(capabilities);
        if (dist.isClient()) {
            modBus.post(new RegisterGuiLayersEvent(Minecraft.getInstance().guiLayers));
        }
        return modBus;
    }
}
