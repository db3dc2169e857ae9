/*
 * Registers the single cooking particle type under the mod's namespace.
 */
package com.github.syraren.kaleidoscopecookery.init;

import com.github.syraren.kaleidoscopecookery.KaleidoscopeCookery;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(BuiltInRegistries.PARTICLE_TYPE, KaleidoscopeCookery.MOD_ID);

    /**
     * Passing false leaves the particle subject to the client's normal particle limits rather than
     * always being shown.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> COOKING = PARTICLE_TYPES.register("cooking", () -> new SimpleParticleType(false));
}
