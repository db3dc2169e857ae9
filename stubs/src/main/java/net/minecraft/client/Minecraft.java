// Minecraft stand-in.
package net.minecraft.client;

import java.util.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public final Map<ResourceLocation, LayeredDraw.Layer> guiLayers = new LinkedHashMap<>();
    public LocalPlayer player;
    public HitResult hitResult;

    public static Minecraft getInstance() { return INSTANCE; }
}
