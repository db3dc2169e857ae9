// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block getBlock, Map<Property<?>, Comparable<?>> values) {
    public boolean is(Block block) { return getBlock == block; }
    public boolean isAir() { return getBlock == Blocks.AIR; }
    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

    /**
     * A property the state lacks gives null here, unlike the game, which throws
     * IllegalArgumentException.
     */
    public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) values.get(property); }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!hasProperty(property) || !property.getPossibleValues().contains(value)) {
            throw new IllegalArgumentException(property.getName() + "=" + value);
        }
        Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return new BlockState(getBlock, copy);
    }

    public int getLightEmission() { return ((BlockBehaviour) getBlock).lightLevel.applyAsInt(this); }
}
