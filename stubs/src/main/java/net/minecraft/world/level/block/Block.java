// Host stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.phys.shapes.*;

public class Block {
    public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new VoxelShape(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
    }
}
