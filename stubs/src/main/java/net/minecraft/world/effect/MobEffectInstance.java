// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public record MobEffectInstance(Holder<MobEffect> effect, int duration) {
    public Holder<MobEffect> getEffect() { return effect; }
    public int getDuration() { return duration; }
}
