// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;

import java.util.*;

import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootParams {
    public static class Builder {
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();

        public <T> Builder withOptionalParameter(LootContextParam<T> param, T value) {
            params.put(param, value);
            return this;
        }

        /**
         * A missing parameter gives null here, unlike the game, which throws
         * NoSuchElementException.
         */
        public <T> T getParameter(LootContextParam<T> param) { return (T) params.get(param); }
    }
}
