// Host stand-in.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.bus.*;

public class TickEvent {
    public static class ClientTickEvent {
        public static class Post {
            public static final EventBus<Post> BUS = new EventBus<>();
        }
    }
}
