/*
 * Tooltip data carrying an item handler whose contents a tooltip renderer can display.
 */
package com.github.syraren.kaleidoscopecookery.inventory.tooltip;

import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.neoforged.neoforge.items.IItemHandler;

public record ItemContainerTooltip(IItemHandler handler) implements TooltipComponent {
}
