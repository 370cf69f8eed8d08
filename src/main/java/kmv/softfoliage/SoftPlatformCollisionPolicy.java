/*
 * Decides whether a soft platform holds an entity: an already active platform always does,
 * otherwise only when the entity is above the footprint and not moving upward.
 */
package kmv.softfoliage;

public final class SoftPlatformCollisionPolicy {
    private SoftPlatformCollisionPolicy() {
    }

    public static boolean providesSupport(boolean aboveFootprint, boolean platformCurrentlyActive, double verticalVelocity) {
        return platformCurrentlyActive || (aboveFootprint && verticalVelocity <= 0.0);
    }
}
