package kmv.softfoliage.client;

import kmv.softfoliage.network.PolicyApplyRequestPayload;
import kmv.softfoliage.network.SoftFoliageNetworking;
import kmv.softfoliage.policy.SoftFoliagePolicy;
import kmv.softfoliage.policy.SoftFoliagePolicyManager;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class SoftFoliageConfigScreen extends Screen {
    private static final String[] NAMES = {"Players pass through bamboo", "Bamboo soft platforms", "Vehicles pass through bamboo"};
    private final Screen parent;
    private final boolean[] values;

    public SoftFoliageConfigScreen() {
        this(null);
    }

    public SoftFoliageConfigScreen(Screen parent) {
        super(Component.literal("Soft Foliage Settings"));
        this.parent = parent;
        SoftFoliagePolicy policy = SoftFoliagePolicyManager.current();
        values = new boolean[] {policy.foliage().playersPassThroughBamboo(), policy.foliage().bambooSoftPlatforms(),
                policy.transportation().passThroughBamboo()};
    }

    @Override
    protected void init() {
        for (int i = 0; i < NAMES.length; i++) {
            int setting = i;
            Button button = Button.builder(Component.literal(NAMES[i] + ": " + (values[i] ? "ON" : "OFF")), pressed -> {
                        values[setting] = !values[setting];
                        init(minecraft, width, height);
                    })
                    .bounds(width / 2 - 100, 40 + i * 24, 200, 20)
                    .build();
            button.active = SoftFoliagePolicyManager.remoteEditable();
            addRenderableWidget(button);
        }
        addRenderableWidget(Button.builder(Component.literal("Done"), button -> onClose())
                .bounds(width / 2 - 100, height - 28, 200, 20)
                .build());
    }

    @Override
    public void onClose() {
        SoftFoliagePolicy edited = new SoftFoliagePolicy(
                new SoftFoliagePolicy.Foliage(values[0], values[1]), new SoftFoliagePolicy.Transportation(values[2]));
        if (SoftFoliagePolicyManager.remoteEditable() && !edited.equals(SoftFoliagePolicyManager.current())) {
            SoftFoliageNetworking.sendApplyRequest(
                    new PolicyApplyRequestPayload(SoftFoliagePolicyManager.remoteRevision(), edited));
        }
        minecraft.setScreen(parent);
    }
}
