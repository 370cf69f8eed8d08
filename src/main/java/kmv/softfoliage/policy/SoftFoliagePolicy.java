package kmv.softfoliage.policy;

import net.minecraft.network.RegistryFriendlyByteBuf;

public record SoftFoliagePolicy(Foliage foliage, Transportation transportation) {
    public static final SoftFoliagePolicy DEFAULT = new SoftFoliagePolicy(new Foliage(true, true), new Transportation(true));

    public boolean isValid() {
        return foliage != null && transportation != null;
    }

    public void write(RegistryFriendlyByteBuf buffer) {
        buffer.writeBoolean(foliage.playersPassThroughBamboo());
        buffer.writeBoolean(foliage.bambooSoftPlatforms());
        buffer.writeBoolean(transportation.passThroughBamboo());
    }

    public static SoftFoliagePolicy read(RegistryFriendlyByteBuf buffer) {
        return new SoftFoliagePolicy(
                new Foliage(buffer.readBoolean(), buffer.readBoolean()),
                new Transportation(buffer.readBoolean()));
    }

    public record Foliage(boolean playersPassThroughBamboo, boolean bambooSoftPlatforms) {
    }

    public record Transportation(boolean passThroughBamboo) {
    }
}
