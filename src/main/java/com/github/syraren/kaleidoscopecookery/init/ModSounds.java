/*
 * Registers the sound events the mod plays; the kitchen shelf sound is the only one.
 */
package com.github.syraren.kaleidoscopecookery.init;

import com.github.syraren.kaleidoscopecookery.KaleidoscopeCookery;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, KaleidoscopeCookery.MOD_ID);

    /**
     * The registry id and the sound's own location share the path block.kitchen_shelf, and a
     * variable-range event's hearing distance follows its volume.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BLOCK_KITCHEN_SHELF = SOUND_EVENTS.register("block.kitchen_shelf",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(KaleidoscopeCookery.MOD_ID, "block.kitchen_shelf")));
}
