// Host stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public record BlockState(Block getBlock) {
    /**
     * Always zero; the real state offsets bamboo by position.
     */
    public Vec3 getOffset(net.minecraft.core.BlockPos pos) { return Vec3.ZERO; }
}
