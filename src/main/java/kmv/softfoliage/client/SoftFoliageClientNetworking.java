/*
 * Connects the client to shared networking and policy code. At client setup it installs a message
 * sink that SoftFoliageNetworking uses, which shows each message as a system chat line for the
 * local player. On logout it calls the policy manager's disconnectRemote.
 */
package kmv.softfoliage.client;

import kmv.softfoliage.network.SoftFoliageNetworking;
import kmv.softfoliage.policy.SoftFoliagePolicyManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "soft_foliage", value = Dist.CLIENT)
final class SoftFoliageClientNetworking {
    private SoftFoliageClientNetworking() {
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        SoftFoliageNetworking.setClientMessageSink((message) -> {
            LocalPlayer player = Minecraft.getInstance().player;
            // Messages that arrive while there is no local player are dropped.
            if (player != null) {
                player.sendSystemMessage(message);
            }
        });
    }

    @SubscribeEvent
    static void onLoggingOut(ClientPlayerNetworkEvent.LoggingOut event) {
        SoftFoliagePolicyManager.disconnectRemote();
    }
}
