// Stand-in for Minecraft.
package net.minecraft.client;

import java.util.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.Nullable;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public final Map<ResourceLocation, LayeredDraw.Layer> guiLayers = new LinkedHashMap<>();
    @Nullable
    public LocalPlayer player;
    @Nullable
    public HitResult hitResult;

    public static Minecraft getInstance() { return INSTANCE; }
}
