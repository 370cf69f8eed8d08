// Host stand-in.
package net.minecraftforge.network.payload;

import java.util.function.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraftforge.event.network.*;
import net.minecraftforge.network.*;

public record PayloadFlow<B, T>(Channel<T> build) {
    public <P extends CustomPacketPayload> PayloadFlow<B, T> addMain(CustomPacketPayload.Type<P> type, StreamCodec<B, P> codec,
            BiConsumer<P, CustomPayloadEvent.Context> handler) {
        build.routes.put(type, new Object[] {codec, handler});
        return this;
    }
}
