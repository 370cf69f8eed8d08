// Host stand-in.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.bus.*;

public class FMLClientSetupEvent {
    public static final EventBus<FMLClientSetupEvent> BUS = new EventBus<>();
}
