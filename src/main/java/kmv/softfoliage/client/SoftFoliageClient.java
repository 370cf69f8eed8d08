/*
 * Client-side event handlers for the mod. After each client tick they hand the game instance to
 * SoftFoliageMovementHandler. They register a client command, "softfoliage config", that opens the
 * settings screen. After a WorldOptionsScreen initialises, they add a settings button placed next
 * to the existing wide buttons. The button is recognised only by its label text, which lets a
 * re-init find and replace an earlier copy.
 */
package kmv.softfoliage.client;

import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.WorldOptionsScreen;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "soft_foliage", value = Dist.CLIENT)
public final class SoftFoliageClient {
    private static final Component CONFIG_BUTTON_LABEL = Component.literal("Soft Foliage Settings");

    private SoftFoliageClient() {
    }

    @SubscribeEvent
    static void onClientTick(TickEvent.ClientTickEvent.Post event) {
        // Runs in the Post phase, so it fires once per client tick after that tick's work.
        SoftFoliageMovementHandler.tick(Minecraft.getInstance());
    }

    @SubscribeEvent
    static void registerConfigCommand(RegisterClientCommandsEvent event) {
        event.getDispatcher().register(Commands.literal("softfoliage")
                .then(Commands.literal("config").executes(context -> {
                    Minecraft client = Minecraft.getInstance();
                    // The screen change is queued through execute and is not made inside the
                    // command callback itself.
                    client.execute(() -> ScreenOpener.open(client, new SoftFoliageConfigScreen()));
                    // Brigadier takes this int as the command result; 1 counts as one success.
                    return 1;
                })));
    }

    @SubscribeEvent
    static void registerWorldOptionsButton(ScreenEvent.Init.Post event) {
        Screen screen = event.getScreen();
        if (!(screen instanceof WorldOptionsScreen)) {
            return;
        }

        // Drop a button left over from an earlier init so it is not added twice.
        for (GuiEventListener listener : List.copyOf(event.getListenersList())) {
            // The loop walks a copy because removeListener changes the live list, which would
            // otherwise break the iteration.
            if (listener instanceof AbstractWidget widget && isSoftFoliageConfigButton(widget)) {
                event.removeListener(listener);
            }
        }

        // Any leftover config button is filtered out here too, so the layout is measured from the
        // other widgets only.
        List<AbstractWidget> widgets = event.getListenersList().stream()
                .filter(AbstractWidget.class::isInstance)
                .map(AbstractWidget.class::cast)
                .filter(widget -> !isSoftFoliageConfigButton(widget))
                .toList();
        ButtonLayout layout = findVanillaEmptySlot(widgets, screen.width, screen.height);
        Button configButton = Button.builder(CONFIG_BUTTON_LABEL,
                        button -> Minecraft.getInstance().setScreen(new SoftFoliageConfigScreen(screen)))
                .bounds(layout.x(), layout.y(), layout.width(), layout.height())
                .build();
        event.addListener(configButton);
    }

    private static boolean isSoftFoliageConfigButton(AbstractWidget widget) {
        // Any Button whose text equals the label matches, including one added by other code.
        return widget instanceof Button && widget.getMessage().getString().equals(CONFIG_BUTTON_LABEL.getString());
    }

    // Places the button in the right column, level with the lowest wide button of the left column
    // in the upper half of the screen; falls back to a fixed slot.
    private static ButtonLayout findVanillaEmptySlot(List<AbstractWidget> widgets, int scaledWidth, int scaledHeight) {
        // Only visible widgets at least 100 wide whose top lies above mid-height are considered;
        // on a 400x240 screen that means y < 120.
        List<AbstractWidget> upperWideWidgets = widgets.stream()
                .filter(widget -> widget.visible)
                .filter(widget -> widget.getWidth() >= 100)
                .filter(widget -> widget.getY() < scaledHeight / 2)
                .toList();
        if (!upperWideWidgets.isEmpty()) {
            int leftColumnX = upperWideWidgets.stream()
                    .mapToInt(AbstractWidget::getX)
                    .min()
                    .orElse(scaledWidth / 2 - 155);
            // The right column is the smallest x strictly right of centre; if every candidate is
            // on the left, it falls back to width / 2 + 5.
            int rightColumnX = upperWideWidgets.stream()
                    .mapToInt(AbstractWidget::getX)
                    .filter(x -> x > scaledWidth / 2)
                    .min()
                    .orElse(scaledWidth / 2 + 5);
            // A match always exists, because leftColumnX was taken from this same non-empty list.
            AbstractWidget lowestLeft = upperWideWidgets.stream()
                    .filter(widget -> widget.getX() == leftColumnX)
                    .max(Comparator.comparingInt(AbstractWidget::getY))
                    .orElse(null);
            if (lowestLeft != null) {
                // Uses the widest right-column button, else the left button's width. Example: left
                // buttons at (45,50) and (45,74), right at (205,50), all 150x20, give
                // (205,74,150,20).
                int width = upperWideWidgets.stream()
                        .filter(widget -> widget.getX() == rightColumnX)
                        .mapToInt(AbstractWidget::getWidth)
                        .max()
                        .orElse(lowestLeft.getWidth());
                return new ButtonLayout(rightColumnX, lowestLeft.getY(), width, lowestLeft.getHeight());
            }
        }
        // Fixed slot used when no wide upper widget exists; on a 400-wide screen this is x 205, y
        // 105, size 150x20.
        return new ButtonLayout(scaledWidth / 2 + 5, 105, 150, 20);
    }

    private record ButtonLayout(int x, int y, int width, int height) {
    }
}
