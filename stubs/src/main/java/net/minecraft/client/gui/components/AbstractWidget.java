// Host stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.*;
import net.minecraft.network.chat.*;

public abstract class AbstractWidget implements GuiEventListener {
    final Button.Builder builder;
    public boolean visible = true, active = true;

    AbstractWidget(Button.Builder builder) { this.builder = builder; }
    /**
     * Unlike Minecraft's widget, the bounds and message are read back from the builder.
     */
    public int getX() { return builder.x(); }
    public int getY() { return builder.y(); }
    public int getWidth() { return builder.width(); }
    public int getHeight() { return builder.height(); }
    public Component getMessage() { return builder.message(); }
}
