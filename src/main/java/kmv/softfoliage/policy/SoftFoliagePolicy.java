/*
 * Immutable policy of three flags, split into a foliage group and a transportation group. of(...)
 * and values() convert to and from a flat array indexed 0 players pass through bamboo, 1 bamboo
 * soft platforms and 2 vehicles pass through; the buffer form is those three booleans in that
 * order.
 */
package kmv.softfoliage.policy;

import net.minecraft.network.RegistryFriendlyByteBuf;

public record SoftFoliagePolicy(Foliage foliage, Transportation transportation) {
    public static final SoftFoliagePolicy DEFAULT = of(true, true, true);

    public static SoftFoliagePolicy of(boolean... values) {
        // Needs at least three values: extra values are ignored and fewer throw
        // ArrayIndexOutOfBoundsException.
        return new SoftFoliagePolicy(new Foliage(values[0], values[1]), new Transportation(values[2]));
    }

    public boolean[] values() {
        return new boolean[] {foliage.playersPassThroughBamboo(), foliage.bambooSoftPlatforms(), transportation.passThroughBamboo()};
    }

    public boolean isValid() {
        // of always fills both groups, so only the record constructor can produce an invalid
        // policy.
        return foliage != null && transportation != null;
    }

    public void write(RegistryFriendlyByteBuf buffer) {
        for (boolean value : values()) {
            buffer.writeBoolean(value);
        }
    }

    public static SoftFoliagePolicy read(RegistryFriendlyByteBuf buffer) {
        return of(buffer.readBoolean(), buffer.readBoolean(), buffer.readBoolean());
    }

    public record Foliage(boolean playersPassThroughBamboo, boolean bambooSoftPlatforms) {
    }

    public record Transportation(boolean passThroughBamboo) {
    }
}
