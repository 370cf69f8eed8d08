package kmv.softfoliage;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

// Keyed by profile id, so the integrated server, asking from its own thread, sees the client's platform.
public final class SoftPlatformManager {
    private static final Map<UUID, Platform> PLATFORMS = new ConcurrentHashMap<>();

    private SoftPlatformManager() {
    }

    public static boolean isSupporting(Player player, BlockPos pos, SoftPlatformSupportType type) {
        return new Platform(pos, type).equals(PLATFORMS.get(player.getGameProfile().id()));
    }

    public static void activate(Player player, BlockPos pos, SoftPlatformSupportType type) {
        PLATFORMS.put(player.getGameProfile().id(), new Platform(pos, type));
    }

    public static void release(Player player) {
        PLATFORMS.remove(player.getGameProfile().id());
    }

    public static void clear() {
        PLATFORMS.clear();
    }

    private record Platform(BlockPos pos, SoftPlatformSupportType type) {
    }
}
