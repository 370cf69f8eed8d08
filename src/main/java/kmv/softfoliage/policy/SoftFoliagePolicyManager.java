/*
 * Holds the policy in effect for this process. local is the policy from the config file, and
 * current is what gameplay reads: either local or the snapshot from a remote server. applyServer
 * checks validity and revision, saves, then increases the revision. acceptRemote replaces current
 * with a snapshot and disconnectRemote restores local. load must run first so that configPath is
 * set before any save.
 */
package kmv.softfoliage.policy;

import java.io.IOException;
import java.nio.file.Path;

import kmv.softfoliage.config.VegetationInteractionConfig;

public final class SoftFoliagePolicyManager {
    private static Path configPath;
    private static SoftFoliagePolicy local = SoftFoliagePolicy.DEFAULT;
    /**
     * volatile so that current() sees the latest policy without taking the lock.
     */
    private static volatile SoftFoliagePolicy current = local;
    private static int serverRevision;
    private static boolean remoteSnapshot;
    private static int remoteRevision;
    private static boolean remoteEditable;

    private SoftFoliagePolicyManager() {
    }

    public enum ApplyResult {
        APPLIED, STALE, INVALID, SAVE_FAILED
    }

    public static synchronized void load(Path path) throws IOException {
        configPath = path;
        local = VegetationInteractionConfig.load(path);
        current = local;
        // The revision starts again at 0 on every load.
        serverRevision = 0;
    }

    public static SoftFoliagePolicy current() {
        return current;
    }

    public static int serverRevision() {
        return serverRevision;
    }

    public static synchronized ApplyResult applyServer(int baseRevision, SoftFoliagePolicy policy) {
        if (policy == null || !policy.isValid()) {
            return ApplyResult.INVALID;
        }
        // For example, two clients both hold revision 3: the first apply succeeds and moves it to
        // 4, and the second still sends 3 and gets STALE.
        if (baseRevision != serverRevision) {
            return ApplyResult.STALE;
        }
        try {
            VegetationInteractionConfig.save(configPath, policy);
        } catch (IOException e) {
            return ApplyResult.SAVE_FAILED;
        }
        // State changes only after the save succeeds, so SAVE_FAILED leaves the policy and the
        // revision as they were.
        local = policy;
        current = policy;
        serverRevision++;
        return ApplyResult.APPLIED;
    }

    public static boolean hasRemoteSnapshot() {
        return remoteSnapshot;
    }

    public static void beginRemoteConnection() {
        remoteSnapshot = true;
    }

    public static void acceptRemote(SoftFoliagePolicy policy, int revision, boolean editable) {
        current = policy;
        remoteRevision = revision;
        remoteEditable = editable;
    }

    public static int remoteRevision() {
        return remoteRevision;
    }

    public static boolean remoteEditable() {
        return remoteEditable;
    }

    public static void disconnectRemote() {
        remoteSnapshot = false;
        remoteEditable = false;
        // Drops edit rights and falls back to the policy from the file.
        current = local;
    }
}
