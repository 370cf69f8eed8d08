package kmv.softfoliage;

public final class SoftPlatformCollisionPolicy {
    private SoftPlatformCollisionPolicy() {
    }

    public static boolean providesSupport(boolean aboveOld, boolean platformCurrentlyActive, double verticalVelocity) {
        return platformCurrentlyActive || (aboveOld && verticalVelocity <= 0.0);
    }
}
