// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.sounds.*;

public record SoundType(SoundEvent getBreakSound, SoundEvent getPlaceSound) {
    public static final SoundType WOOD = new SoundType(SoundEvents.WOOD_BREAK, SoundEvents.WOOD_PLACE);
}
