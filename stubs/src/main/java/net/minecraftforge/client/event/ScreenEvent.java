// Host stand-in.
package net.minecraftforge.client.event;

import java.util.*;
import net.minecraft.client.gui.components.events.*;
import net.minecraft.client.gui.screens.*;
import net.minecraftforge.eventbus.api.bus.*;

public class ScreenEvent {
    public static class Init {
        public record Post(Screen getScreen, List<GuiEventListener> getListenersList) {
            public static final EventBus<Post> BUS = new EventBus<>();

            /**
             * Adds only to the given list, whereas Forge's event adds the widget to the screen
             * itself.
             */
            public void addListener(GuiEventListener listener) { getListenersList.add(listener); }
            public void removeListener(GuiEventListener listener) { getListenersList.remove(listener); }
        }
    }
}
