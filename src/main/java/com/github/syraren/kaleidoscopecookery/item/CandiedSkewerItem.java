/*
 * Defines an edible skewer that is also a placeable block item and a weapon. When held in the main
 * hand it adds 3 attack knockback. When it is built with an effect, it gives that effect to
 * targets it hits on the server. Placing needs secondary use, and the clicked face chooses the
 * upright block on top faces or the side block on walls. Finishing eating hands the result to the
 * IHasContainer helper, with a stick as the container.
 */
package com.github.syraren.kaleidoscopecookery.item;

import com.github.syraren.kaleidoscopecookery.api.item.IHasContainer;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class CandiedSkewerItem extends BlockItem implements IHasContainer {
    private static final ResourceLocation KNOCKBACK_MODIFIER_ID = ResourceLocation.fromNamespaceAndPath(
            "kaleidoscope_cookery", "candied_skewer_knockback");

    @Nullable
    private final Holder<MobEffect> attackEffect;
    private final int attackEffectDuration;
    private final Supplier<Block> sideBlock;

    public CandiedSkewerItem(Supplier<Block> uprightBlock,
                             Supplier<Block> sideBlock,
                             FoodProperties foodProperties) {
        // Variant with no hit effect; the duration of 0 is never read because attackEffect stays
        // null.
        this(uprightBlock, sideBlock, foodProperties, null, 0);
    }

    public CandiedSkewerItem(Supplier<Block> uprightBlock,
                             Supplier<Block> sideBlock,
                             FoodProperties foodProperties,
                             @Nullable Holder<MobEffect> attackEffect,
                             int attackEffectDuration) {
        // The upright block is resolved from its supplier at once, so it must be available when
        // this item is built; the side block stays a supplier and is resolved only when placing.
        super(uprightBlock.get(), new Item.Properties()
                .food(foodProperties)
                .attributes(ItemAttributeModifiers.builder()
                        .add(Attributes.ATTACK_KNOCKBACK, new AttributeModifier(
                                KNOCKBACK_MODIFIER_ID, 3, AttributeModifier.Operation.ADD_VALUE),
                                EquipmentSlotGroup.MAINHAND)
                        .build()));
        this.sideBlock = sideBlock;
        this.attackEffect = attackEffect;
        this.attackEffectDuration = attackEffectDuration;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Player player = context.getPlayer();
        // Without secondary use the click passes, leaving the normal right-click path such as
        // eating; a context with no player goes on to placement.
        if (player != null && !player.isSecondaryUseActive()) {
            return InteractionResult.PASS;
        }
        return super.useOn(context);
    }

    @Nullable
    @Override
    protected BlockState getPlacementState(BlockPlaceContext context) {
        Direction face = context.getClickedFace();
        // On a top face the upright block faces opposite the player's horizontal direction, so it
        // points back toward them.
        if (face == Direction.UP) {
            return this.getBlock().defaultBlockState().setValue(HorizontalDirectionalBlock.FACING, context.getHorizontalDirection().getOpposite());
        } else if (face.getAxis().isHorizontal()) {
            // On a wall the side block faces out along the clicked face, e.g. clicking a block's
            // north face gives FACING north.
            return this.sideBlock.get().defaultBlockState().setValue(HorizontalDirectionalBlock.FACING, face);
        }
        // A bottom face gives no state, so nothing is placed.
        return null;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // The tooltip key comes from the registry id with a tooltip prefix, e.g. namespace:name
        // becomes tooltip.namespace.name.
        var key = BuiltInRegistries.ITEM.getKey(this);
        tooltip.add(Component.translatable(key.toLanguageKey("tooltip"))
                .withStyle(ChatFormatting.DARK_GRAY)
                .withStyle(ChatFormatting.ITALIC));
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The effect is added only on the server, with the attacker passed as its source.
        if (this.attackEffect != null && !target.level().isClientSide) {
            target.addEffect(new MobEffectInstance(this.attackEffect, this.attackEffectDuration), attacker);
        }
        return super.hurtEnemy(stack, target, attacker);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // The parent first applies eating; its result then goes through the container helper.
        ItemStack itemStack = super.finishUsingItem(stack, level, entity);
        return returnContainerToEntity(itemStack, level, entity);
    }

    @Override
    public Item getContainerItem() {
        return Items.STICK;
    }
}
