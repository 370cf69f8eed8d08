// Host stand-in.
package net.minecraftforge.network;

import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.minecraftforge.network.payload.*;

public record ChannelBuilder(Identifier name) {
    public static ChannelBuilder named(Identifier name) { return new ChannelBuilder(name); }
    /**
     * Ignores the version, which Forge checks between client and server.
     */
    public ChannelBuilder networkProtocolVersion(int version) { return this; }
    public PayloadConnection<CustomPacketPayload> payloadChannel() { return new PayloadConnection<>(); }
}
