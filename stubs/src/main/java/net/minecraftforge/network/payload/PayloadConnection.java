// Host stand-in.
package net.minecraftforge.network.payload;

import net.minecraft.network.*;
import net.minecraftforge.network.*;

public class PayloadConnection<T> {
    public PayloadProtocol<RegistryFriendlyByteBuf, T> play() { return new PayloadProtocol<>(new PayloadFlow<>(new Channel<>())); }
}
