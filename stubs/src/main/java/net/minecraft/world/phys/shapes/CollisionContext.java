// Host stand-in.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    boolean isAbove(VoxelShape shape, net.minecraft.core.BlockPos pos, boolean canAscend);
}
