// Host stand-in.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;

/**
 * Unlike Minecraft, whose empty shape has no box at all, this stub's empty shape is a zero-size
 * box at the origin with maxY 0.
 */
public record EntityCollisionContext(Entity getEntity) implements CollisionContext {
    public boolean isAbove(VoxelShape shape, BlockPos pos, boolean canAscend) { return getEntity.getY() > pos.getY() + shape.maxY() - 1.0E-5; }
}
