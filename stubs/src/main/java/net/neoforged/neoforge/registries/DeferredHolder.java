// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    final ResourceLocation id;
    private R value;

    DeferredHolder(ResourceLocation id) { this.id = id; }
    void bind(R value) { this.value = value; }

    /**
     * Only bind fills this; NeoForge looks up the registry.
     */
    @Override
    public T get() { return (T) Objects.requireNonNull(value, id::toString); }
}
