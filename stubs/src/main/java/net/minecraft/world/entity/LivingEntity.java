// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();

    public LivingEntity(Level level) { super(level); }
    /**
     * Always empty here; Minecraft reads the entity's equipment.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return ItemStack.EMPTY; }
    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }

    /**
     * Replaces any existing instance; Minecraft merges them.
     */
    public boolean addEffect(MobEffectInstance effect, Entity source) {
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }

    public ItemStack eat(Level level, ItemStack food) {
        if (!(this instanceof Player player && player.isCreative())) {
            food.shrink(1);
        }
        return food;
    }
}
