// Host stand-in.
package net.minecraft.client.gui.screens.options;

public class WorldOptionsScreen extends net.minecraft.client.gui.screens.Screen {
    public WorldOptionsScreen() { super(net.minecraft.network.chat.Component.literal("World Options")); }
}
