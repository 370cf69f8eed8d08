// Host stand-in.
package net.minecraftforge.network.payload;

public record PayloadProtocol<B, T>(PayloadFlow<B, T> serverbound) {
    /**
     * Returns the same flow, so both directions share routes, unlike Forge's separate flows.
     */
    public PayloadFlow<B, T> clientbound() { return serverbound; }
}
