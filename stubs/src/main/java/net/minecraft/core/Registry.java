// Minecraft stand-in.
package net.minecraft.core;

import com.google.common.collect.*;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final BiMap<ResourceLocation, T> entries = HashBiMap.create();

    public <V extends T> V register(ResourceLocation id, V value) {
        entries.put(id, value);
        return value;
    }

    /**
     * Unknown ids give null; Minecraft's item registry gives air.
     */
    public T get(ResourceLocation id) { return entries.get(id); }
    public ResourceLocation getKey(T value) { return entries.inverse().get(value); }
    public Set<ResourceLocation> keySet() { return entries.keySet(); }
}
