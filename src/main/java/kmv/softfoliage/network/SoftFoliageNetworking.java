/*
 * Syncs the soft-foliage policy between server and clients over one play-phase payload channel. A
 * client sends an apply request carrying its base revision. The server checks edit permission,
 * applies the policy through the manager and answers with a snapshot tagged with the outcome. A
 * successful apply is broadcast to every player. Players also get a SYNC snapshot on login, but
 * only after initialize has registered the listener. On the client, a snapshot is validated,
 * installed into the policy manager, and turned into a status message handed to a replaceable
 * sink.
 */
package kmv.softfoliage.network;

import java.util.function.Consumer;

import kmv.softfoliage.policy.SoftFoliagePolicyManager;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.network.Channel;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.payload.PayloadConnection;
import net.minecraftforge.network.payload.PayloadFlow;
import net.minecraftforge.network.payload.PayloadProtocol;

public final class SoftFoliageNetworking {
    private static final int PROTOCOL_VERSION = 1;
    /**
     * Built during class initialization, so the channel and its handlers exist as soon as any
     * member of this class is first used.
     */
    private static final Channel<CustomPacketPayload> CHANNEL = createChannel();
    /**
     * By default messages are discarded until client code installs a sink.
     */
    private static Consumer<Component> clientMessageSink = message -> {
    };
    /**
     * Guarded by the synchronized initialize so the login listener is registered at most once.
     */
    private static boolean initialized;

    private SoftFoliageNetworking() {
    }

    public static synchronized void initialize() {
        if (initialized) {
            return;
        }
        PlayerEvent.PlayerLoggedInEvent.BUS.addListener(SoftFoliageNetworking::onPlayerLoggedIn);
        initialized = true;
    }

    /**
     * Serverbound apply requests go to handleApplyRequest and clientbound snapshots go to
     * acceptSnapshot. Building the clientbound flow yields the channel used for sending in both
     * directions.
     */
    private static Channel<CustomPacketPayload> createChannel() {
        PayloadConnection<CustomPacketPayload> connection = ChannelBuilder
                .named(Identifier.fromNamespaceAndPath("soft_foliage", "main"))
                .networkProtocolVersion(PROTOCOL_VERSION)
                .payloadChannel();

        PayloadProtocol<RegistryFriendlyByteBuf, CustomPacketPayload> play = connection.play();
        play.serverbound().addMain(
                PolicyApplyRequestPayload.TYPE,
                PolicyApplyRequestPayload.CODEC,
                SoftFoliageNetworking::handleApplyRequest);
        PayloadFlow<RegistryFriendlyByteBuf, CustomPacketPayload> clientbound = play.clientbound();
        clientbound.addMain(
                PolicySnapshotPayload.TYPE,
                PolicySnapshotPayload.CODEC,
                SoftFoliageNetworking::acceptSnapshot);
        return clientbound.build();
    }

    public static void setClientMessageSink(Consumer<Component> sink) {
        // A null sink resets to a no-op, so acceptSnapshot can call the sink without a null check.
        clientMessageSink = sink == null ? message -> {
        } : sink;
    }

    public static void sendApplyRequest(PolicyApplyRequestPayload payload) {
        CHANNEL.send(payload, PacketDistributor.SERVER.noArg());
    }

    private static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // Only server-side players are sent a snapshot.
        if (event.getEntity() instanceof ServerPlayer player) {
            sendSnapshot(player, PolicySnapshotPayload.Status.SYNC);
        }
    }

    private static void handleApplyRequest(PolicyApplyRequestPayload request, CustomPayloadEvent.Context context) {
        ServerPlayer player = context.getSender();
        // A request with no sending player is dropped without a reply.
        if (player == null) {
            return;
        }
        MinecraftServer server = player.level().getServer();
        if (server == null) {
            return;
        }
        // An unauthorized request leaves the policy untouched and returns the current snapshot
        // marked READ_ONLY.
        if (!PolicyEditAuthorization.mayEdit(player, server)) {
            sendSnapshot(player, PolicySnapshotPayload.Status.READ_ONLY);
            return;
        }

        // The base revision lets the manager detect concurrent edits. For example, a client that
        // edited from revision 4 while the server is already at 5 gets STALE and a snapshot at
        // revision 5.
        SoftFoliagePolicyManager.ApplyResult result = SoftFoliagePolicyManager.applyServer(
                request.baseRevision(),
                request.policy());
        switch (result) {
            // Success is broadcast to everyone, including the requester, rather than replied to
            // one player.
            case APPLIED -> broadcast(server, player);
            case STALE -> sendSnapshot(player, PolicySnapshotPayload.Status.STALE);
            case INVALID -> sendSnapshot(player, PolicySnapshotPayload.Status.INVALID);
            case SAVE_FAILED -> sendSnapshot(player, PolicySnapshotPayload.Status.SAVE_FAILED);
        }
    }

    private static void acceptSnapshot(PolicySnapshotPayload payload, CustomPayloadEvent.Context context) {
        // A missing or invalid policy is rejected before the client's manager state changes.
        if (payload.policy() == null || !payload.policy().isValid()) {
            clientMessageSink.accept(Component.literal("Soft Foliage rejected an invalid policy snapshot."));
            return;
        }
        // The first snapshot of a connection starts a remote session before the policy is
        // accepted.
        if (!SoftFoliagePolicyManager.hasRemoteSnapshot()) {
            SoftFoliagePolicyManager.beginRemoteConnection();
        }
        SoftFoliagePolicyManager.acceptRemote(payload.policy(), payload.revision(), payload.editable());

        MutableComponent message = switch (payload.status()) {
            // Routine syncs stay silent; only replies to an edit produce a message.
            case SYNC -> null;
            case APPLIED -> Component.literal("Soft Foliage settings applied by the server.");
            case READ_ONLY -> Component.literal("You do not have permission to edit Soft Foliage settings.");
            case STALE -> Component.literal("Soft Foliage settings changed while you were editing. Reopen the screen and try again.");
            case INVALID -> Component.literal("The server rejected invalid Soft Foliage settings.");
            case SAVE_FAILED -> Component.literal("The server could not save Soft Foliage settings; nothing changed.");
        };
        if (message != null) {
            clientMessageSink.accept(message);
        }
    }

    private static void broadcast(MinecraftServer server, ServerPlayer applyingPlayer) {
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            // Only the requester is told its apply succeeded; everyone else receives a silent
            // sync.
            PolicySnapshotPayload.Status status = player == applyingPlayer
                    ? PolicySnapshotPayload.Status.APPLIED
                    : PolicySnapshotPayload.Status.SYNC;
            sendSnapshot(player, status);
        }
    }

    /**
     * Each snapshot is built at send time from the current policy and revision. The editable flag
     * is computed for the recipient, so each player learns only their own permission.
     */
    private static void sendSnapshot(ServerPlayer player, PolicySnapshotPayload.Status status) {
        CHANNEL.send(
                new PolicySnapshotPayload(
                        SoftFoliagePolicyManager.current(),
                        SoftFoliagePolicyManager.serverRevision(),
                        PolicyEditAuthorization.mayEdit(player, player.level().getServer()),
                        status),
                PacketDistributor.PLAYER.with(player));
    }
}
