/*
 * Gives the collision box of a bamboo stalk: a centered column 3/16 of a block wide and a full
 * block tall, shifted by the block state's offset at that position.
 */
package kmv.softfoliage;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class BambooSupportFootprint {
    private static final VoxelShape STALK = Block.box(6.5, 0.0, 6.5, 9.5, 16.0, 9.5);

    private BambooSupportFootprint() {
    }

    public static VoxelShape shape(BlockState state, BlockPos pos) {
        return STALK.move(state.getOffset(pos));
    }
}
