/*
 * On each client tick, makes the bamboo block the local player stands on that player's soft
 * platform. It releases the platform once the player leaves the ground or stands on something
 * else, and clears every platform when there is no player.
 */
package kmv.softfoliage.client;

import kmv.softfoliage.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.block.BambooStalkBlock;

final class SoftFoliageMovementHandler {
    private SoftFoliageMovementHandler() {
    }

    static void tick(Minecraft client) {
        LocalPlayer player = client.player;
        if (player == null) {
            SoftPlatformManager.clear();
        } else if (player.onGround() && player.getBlockStateOn().getBlock() instanceof BambooStalkBlock) {
            SoftPlatformManager.activate(player, player.getOnPos(), SoftPlatformSupportType.BAMBOO);
        } else {
            SoftPlatformManager.release(player);
        }
    }
}
