// Host stand-in.
package net.minecraft.world.level.block;

import net.minecraft.client.main.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;
import org.spongepowered.asm.mixin.injection.callback.*;

public class BambooStalkBlock extends Block {
    public VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        CallbackInfoReturnable<VoxelShape> callback = new CallbackInfoReturnable<>("getCollisionShape", true);
        Main.head("getCollisionShape", state, level, pos, context, callback);
        // Leaves out the per-position offset that the real stalk applies.
        return callback.isCancelled() ? callback.getReturnValue() : box(6.5, 0, 6.5, 9.5, 16, 9.5);
    }
}
