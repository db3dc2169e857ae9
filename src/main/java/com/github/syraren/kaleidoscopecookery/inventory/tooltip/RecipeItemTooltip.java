/*
 * Tooltip data pairing a recipe record from RecipeItem with an optional quality, which is null
 * when none applies.
 */
package com.github.syraren.kaleidoscopecookery.inventory.tooltip;

import com.github.syraren.kaleidoscopecookery.item.RecipeItem;
import com.github.syraren.kaleidoscopecookery.item.quality.Quality;

import javax.annotation.Nullable;

import net.minecraft.world.inventory.tooltip.TooltipComponent;

public record RecipeItemTooltip(RecipeItem.RecipeRecord record,
                                @Nullable Quality quality) implements TooltipComponent {
}
