/*
 * Mod entry point: on construction it loads the policy from soft_foliage.json in the config
 * directory and then sets up networking; an IOException from loading stops construction.
 */
package kmv.softfoliage;

import java.io.IOException;

import kmv.softfoliage.network.SoftFoliageNetworking;
import kmv.softfoliage.policy.SoftFoliagePolicyManager;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod("soft_foliage")
public final class SoftFoliage {
    public SoftFoliage() throws IOException {
        SoftFoliagePolicyManager.load(FMLPaths.CONFIGDIR.get().resolve("soft_foliage.json"));
        SoftFoliageNetworking.initialize();
    }
}
