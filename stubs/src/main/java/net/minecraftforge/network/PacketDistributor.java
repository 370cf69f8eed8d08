// Host stand-in.
package net.minecraftforge.network;

import net.minecraft.server.level.*;

public class PacketDistributor<T> {
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>();
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

    /**
     * Returns null, not a Forge packet target.
     */
    public ServerPlayer noArg() { return null; }
    public ServerPlayer with(T player) { return (ServerPlayer) player; }
}
