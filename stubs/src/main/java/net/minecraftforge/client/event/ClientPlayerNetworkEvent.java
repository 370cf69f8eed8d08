// Host stand-in.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.bus.*;

public class ClientPlayerNetworkEvent {
    public static class LoggingOut {
        public static final EventBus<LoggingOut> BUS = new EventBus<>();
    }
}
