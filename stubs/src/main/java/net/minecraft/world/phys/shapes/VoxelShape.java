// Host stand-in.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.*;

/**
 * Holds exactly one box, unlike Minecraft's VoxelShape, which can join many boxes.
 */
public record VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public VoxelShape move(Vec3 by) { return new VoxelShape(minX + by.x, minY + by.y, minZ + by.z, maxX + by.x, maxY + by.y, maxZ + by.z); }
}
