/*
 * A player may edit the policy when they own the singleplayer world or hold permission level 2 or
 * higher.
 */
package kmv.softfoliage.network;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class PolicyEditAuthorization {
    private PolicyEditAuthorization() {
    }

    public static boolean mayEdit(ServerPlayer player, MinecraftServer server) {
        return server.isSingleplayerOwner(player.getGameProfile()) || player.hasPermissions(2);
    }
}
