/*
 * Static helper that shows a given screen on the client by calling setScreen.
 */
package kmv.softfoliage.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public final class ScreenOpener {
    private ScreenOpener() {
    }

    public static void open(Minecraft client, Screen screen) {
        client.setScreen(screen);
    }
}
