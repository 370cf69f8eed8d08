// Host stand-in.
package net.minecraftforge.network;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraftforge.event.network.*;

public class Channel<T> {
    public final Map<Object, Object[]> routes = new HashMap<>();

    /**
     * Unlike Forge, nothing is sent; the message round-trips its codec and its handler runs at
     * once.
     */
    public void send(T message, ServerPlayer target) {
        Object[] route = routes.get(((CustomPacketPayload) message).type());
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        ((StreamCodec) route[0]).encoder().accept(buffer, message);
        Object decoded = ((StreamCodec) route[0]).decoder().apply(buffer);
        ServerPlayer local = Minecraft.getInstance().serverPlayer;
        if (target == null || target == local) {
            ((BiConsumer) route[1]).accept(decoded, new CustomPayloadEvent.Context(target == null ? local : null));
        }
    }
}
