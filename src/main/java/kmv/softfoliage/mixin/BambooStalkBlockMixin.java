/*
 * Overrides the bamboo stalk's collision shape at the start of the vanilla method, reading the
 * current policy on every call. A non-spectating player gets an empty shape when the policy lets
 * players pass through bamboo. The exception is when bamboo soft platforms are on and the platform
 * collision policy says the player is being supported. An entity driven by a non-spectating player
 * gets an empty shape when the transportation policy allows passing through bamboo. Every other
 * case falls through to the vanilla shape.
 */
package kmv.softfoliage.mixin;

import kmv.softfoliage.BambooSupportFootprint;
import kmv.softfoliage.SoftPlatformCollisionPolicy;
import kmv.softfoliage.SoftPlatformManager;
import kmv.softfoliage.SoftPlatformSupportType;
import kmv.softfoliage.policy.SoftFoliagePolicy;
import kmv.softfoliage.policy.SoftFoliagePolicyManager;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BambooStalkBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = BambooStalkBlock.class, remap = false)
public class BambooStalkBlockMixin {

    @Inject(method = "getCollisionShape", at = @At("HEAD"), cancellable = true)
    private void softFoliage$getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context,
                                                CallbackInfoReturnable<VoxelShape> cir) {
        // Only entity-aware contexts can be tested against the policy; any other context keeps the
        // vanilla shape.
        if (!(context instanceof EntityCollisionContext entityContext)) {
            return;
        }

        Entity entity = entityContext.getEntity();
        if (entity == null) {
            return;
        }

        SoftFoliagePolicy policy = SoftFoliagePolicyManager.current();
        // The early return means a player is never also checked as a vehicle, while a spectating
        // player skips to the vehicle check.
        if (entity instanceof Player player && !player.isSpectator()) {
            handlePlayerCollision(player, state, pos, context, policy, cir);
            return;
        }

        if (shouldIgnoreVehicleCollision(entity, policy)) {
            cir.setReturnValue(Shapes.empty());
        }
    }

    @Unique
    private static void handlePlayerCollision(Player player, BlockState state, BlockPos pos, CollisionContext context,
                                              SoftFoliagePolicy policy, CallbackInfoReturnable<VoxelShape> cir) {
        // With pass-through disabled, the soft-platform setting has no effect, because the solid
        // vanilla shape is kept.
        if (!policy.foliage().playersPassThroughBamboo()) {
            return;
        }

        // Collision is kept only when support is granted. The inputs are whether the player is
        // above the bamboo's support footprint, whether the manager already records this player as
        // supported by bamboo at this position, and the player's vertical velocity.
        if (policy.foliage().bambooSoftPlatforms()) {
            boolean aboveFootprint = context.isAbove(
                    BambooSupportFootprint.shape(state, pos),
                    pos,
                    true);
            boolean platformCurrentlyActive = SoftPlatformManager.isSupporting(player, pos, SoftPlatformSupportType.BAMBOO);
            if (SoftPlatformCollisionPolicy.providesSupport(aboveFootprint, platformCurrentlyActive, player.getDeltaMovement().y)) {
                return;
            }
        }

        // Reached when soft platforms are off or support was denied, so the player falls or walks
        // through the stalk.
        cir.setReturnValue(Shapes.empty());
    }

    @Unique
    private static boolean shouldIgnoreVehicleCollision(Entity entity, SoftFoliagePolicy policy) {
        // Riderless vehicles, and vehicles controlled by anything other than a non-spectating
        // player, keep their collision.
        return entity.getControllingPassenger() instanceof Player driver
                && !driver.isSpectator()
                && policy.transportation().passThroughBamboo();
    }
}
