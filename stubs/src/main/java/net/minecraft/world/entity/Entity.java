// Host stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Entity {
    public Level level;
    public Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    public boolean onGround;
    public BlockPos onPos;
    public BlockState blockStateOn;
    public Entity controllingPassenger;

    public Level level() { return level; }
    public double getY() { return position.y; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public boolean onGround() { return onGround; }
    /**
     * Unlike Minecraft, onPos and blockStateOn are set fields, not derived from position.
     */
    public BlockPos getOnPos() { return onPos; }
    public BlockState getBlockStateOn() { return blockStateOn; }
    public Entity getControllingPassenger() { return controllingPassenger; }
}
