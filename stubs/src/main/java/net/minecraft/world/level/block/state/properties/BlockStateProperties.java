// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

import static net.minecraft.core.Direction.*;

import java.util.List;

import net.minecraft.core.Direction;

public final class BlockStateProperties {
    public static final EnumProperty<Direction> HORIZONTAL_FACING = new EnumProperty<>("facing", List.of(NORTH, SOUTH, WEST, EAST));
    public static final BooleanProperty LIT = BooleanProperty.create("lit");
}
