// Host stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.events.*;
import net.minecraft.network.chat.*;
import net.minecraftforge.client.event.*;

public class Screen {
    private final List<GuiEventListener> children = new ArrayList<>();
    private final Component title;
    protected Minecraft minecraft;
    public int width, height;

    protected Screen(Component title) { this.title = title; }
    public Component getTitle() { return title; }
    public List<GuiEventListener> children() { return children; }
    /**
     * Only adds to children; Minecraft also registers the widget for rendering and narration.
     */
    protected void addRenderableWidget(GuiEventListener widget) { children.add(widget); }
    protected void init() {}
    public void onClose() { minecraft.setScreen(null); }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        children.clear();
        init();
        ScreenEvent.Init.Post.BUS.post(new ScreenEvent.Init.Post(this, children));
    }
}
