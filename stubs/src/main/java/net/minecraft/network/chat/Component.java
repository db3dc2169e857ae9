// Minecraft stand-in.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.ChatFormatting;

public record Component(String key, List<ChatFormatting> styles) {
    public static Component translatable(String key) { return new Component(key, List.of()); }

    /**
     * Returns a copy, whereas Minecraft's MutableComponent.withStyle changes and returns itself.
     */
    public Component withStyle(ChatFormatting style) {
        List<ChatFormatting> list = new ArrayList<>(styles);
        list.add(style);
        return new Component(key, list);
    }
}
