// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

public class Entity {
    private static final Direction[] BY_YAW = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};
    private final Level level;
    private double x, y, z;
    private float yRot;
    private boolean shiftKeyDown;

    public Entity(Level level) { this.level = level; }
    public Level level() { return level; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }

    /**
     * Stores only the coordinates, whereas Minecraft's setPos also moves the bounding box and
     * block position.
     */
    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    // Entities do not move in the stand-in.
    public void setDeltaMovement(double x, double y, double z) { }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public Direction getDirection() { return BY_YAW[(int) Math.floor(yRot / 90.0 + 0.5) & 3]; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
}
