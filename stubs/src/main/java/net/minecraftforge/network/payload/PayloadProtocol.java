// Host stand-in: both directions register on one channel.
package net.minecraftforge.network.payload;

public record PayloadProtocol<B, T>(PayloadFlow<B, T> serverbound) {
    public PayloadFlow<B, T> clientbound() { return serverbound; }
}
