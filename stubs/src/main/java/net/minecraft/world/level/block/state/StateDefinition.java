// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.Function;

import net.minecraft.world.level.block.state.properties.Property;

// Keeps only the first state; setValue derives the others.
public record StateDefinition<O, S>(S any) {
    public interface Factory<O, S> {
        S create(O owner, Map<Property<?>, Comparable<?>> values);
    }

    public static class Builder<O, S> {
        private final O owner;
        private final Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> add(Property<?>... properties) {
            for (Property<?> property : properties) {
                // A repeated property overwrites its entry, where Minecraft's builder throws on a
                // duplicate.
                values.put(property, property.getPossibleValues().getFirst());
            }
            return this;
        }

        public StateDefinition<O, S> create(Function<O, S> defaultState, Factory<O, S> factory) { return new StateDefinition<>(factory.create(owner, values)); }
    }
}
