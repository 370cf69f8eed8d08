/*
 * Keeps, per player profile id, the single block position and support type that currently acts as
 * that player's soft platform. A player has at most one entry: activate replaces it, release
 * removes it and clear drops every entry.
 */
package kmv.softfoliage;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public final class SoftPlatformManager {
    /**
     * Each value is List.of(pos, type), so isSupporting matches only when both the position and
     * the type are equal.
     */
    private static final Map<UUID, Object> PLATFORMS = new ConcurrentHashMap<>();

    private SoftPlatformManager() {
    }

    public static boolean isSupporting(Player player, BlockPos pos, SoftPlatformSupportType type) {
        return List.of(pos, type).equals(PLATFORMS.get(player.getGameProfile().id()));
    }

    public static void activate(Player player, BlockPos pos, SoftPlatformSupportType type) {
        PLATFORMS.put(player.getGameProfile().id(), List.of(pos, type));
    }

    public static void release(Player player) {
        PLATFORMS.remove(player.getGameProfile().id());
    }

    public static void clear() {
        PLATFORMS.clear();
    }
}
