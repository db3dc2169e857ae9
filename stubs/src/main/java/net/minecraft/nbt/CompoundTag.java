// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public boolean isEmpty() { return values.isEmpty(); }

    public void put(String key, Tag value) { values.put(key, value); }

    public void putInt(String key, int value) { values.put(key, value); }

    public void putBoolean(String key, boolean value) { values.put(key, value); }

    public void putString(String key, String value) { values.put(key, value); }

    public int getInt(String key) { return values.get(key) instanceof Integer value ? value : 0; }

    public boolean getBoolean(String key) { return values.get(key) instanceof Boolean value && value; }

    public String getString(String key) { return values.get(key) instanceof String value ? value : ""; }

    public CompoundTag getCompound(String key) {
        return values.get(key) instanceof CompoundTag value ? value : new CompoundTag();
    }
}
