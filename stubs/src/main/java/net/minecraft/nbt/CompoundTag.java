// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public boolean isEmpty() { return values.isEmpty(); }
    public void put(String key, Tag value) { values.put(key, value); }
    public void putInt(String key, int value) { values.put(key, value); }
    public void putBoolean(String key, boolean value) { values.put(key, value); }
    public void putString(String key, String value) { values.put(key, value); }
    /**
     * A value of another type throws ClassCastException here; Minecraft returns the default.
     */
    public int getInt(String key) { return (int) values.getOrDefault(key, 0); }
    public boolean getBoolean(String key) { return (boolean) values.getOrDefault(key, false); }
    public String getString(String key) { return (String) values.getOrDefault(key, ""); }
    public CompoundTag getCompound(String key) { return (CompoundTag) values.getOrDefault(key, new CompoundTag()); }
}
