/*
 * Settings screen with one toggle button per policy flag plus a Done button. It edits its own copy
 * of the current flags, and each toggle rebuilds the buttons so their labels show the new state.
 * On close it sends an apply request only when remote editing is allowed and the edit differs from
 * the current policy, then returns to the parent screen.
 */
package kmv.softfoliage.client;

import kmv.softfoliage.network.*;
import kmv.softfoliage.policy.*;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class SoftFoliageConfigScreen extends Screen {
    /**
     * Labels are matched by index to SoftFoliagePolicy.values(): 0 is players, 1 is platforms and
     * 2 is vehicles, so the two orders must stay the same.
     */
    private static final String[] NAMES = {"Players pass through bamboo", "Bamboo soft platforms", "Vehicles pass through bamboo"};
    private final Screen parent;
    private final boolean[] values;

    public SoftFoliageConfigScreen() {
        this(null);
    }

    public SoftFoliageConfigScreen(Screen parent) {
        super(Component.literal("Soft Foliage Settings"));
        this.parent = parent;
        // values() builds a new array, so toggles stay local until the screen closes.
        values = SoftFoliagePolicyManager.current().values();
    }

    @Override
    protected void init() {
        for (int i = 0; i < NAMES.length; i++) {
            int setting = i;
            Button button = Button.builder(Component.literal(NAMES[i] + ": " + (values[i] ? "ON" : "OFF")), pressed -> {
                values[setting] = !values[setting];
                // Rebuilding the screen is what refreshes the ON/OFF text, because each label is
                // fixed when its button is built.
                init(minecraft, width, height);
            }).bounds(width / 2 - 100, 40 + i * 24, 200, 20).build();
            // Toggles are disabled unless the server granted editing; the Done button stays active
            // either way.
            button.active = SoftFoliagePolicyManager.remoteEditable();
            addRenderableWidget(button);
        }
        addRenderableWidget(Button.builder(Component.literal("Done"), button -> onClose()).bounds(width / 2 - 100, height - 28, 200, 20).build());
    }

    @Override
    public void onClose() {
        SoftFoliagePolicy edited = SoftFoliagePolicy.of(values);
        // The request carries the last remote revision, so the server can answer STALE if the
        // policy changed in the meantime.
        if (SoftFoliagePolicyManager.remoteEditable() && !edited.equals(SoftFoliagePolicyManager.current())) {
            SoftFoliageNetworking.sendApplyRequest(new PolicyApplyRequestPayload(SoftFoliagePolicyManager.remoteRevision(), edited));
        }
        minecraft.setScreen(parent);
    }
}
