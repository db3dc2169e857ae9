// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent WOOD_BREAK = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block.wood.break"));
    public static final SoundEvent WOOD_PLACE = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block.wood.place"));
    public static final SoundEvent WOOD_HIT = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block.wood.hit"));
}
