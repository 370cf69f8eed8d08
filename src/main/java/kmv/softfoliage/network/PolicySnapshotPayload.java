/*
 * Message carrying a full policy, its revision, whether the receiver may edit it and a status. The
 * codec writes the policy booleans, the revision as a varint, the editable flag and the status by
 * its enum position, and decodes them in that same order.
 */
package kmv.softfoliage.network;

import kmv.softfoliage.policy.SoftFoliagePolicy;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record PolicySnapshotPayload(SoftFoliagePolicy policy, int revision, boolean editable, Status status)
        implements CustomPacketPayload {
    public static final Type<PolicySnapshotPayload> TYPE =
            new Type<>(Identifier.fromNamespaceAndPath("soft_foliage", "policy_snapshot"));
    public static final StreamCodec<RegistryFriendlyByteBuf, PolicySnapshotPayload> CODEC = StreamCodec.of((buffer, payload) -> {
        payload.policy().write(buffer);
        buffer.writeVarInt(payload.revision());
        buffer.writeBoolean(payload.editable());
        buffer.writeEnum(payload.status());
    }, buffer -> new PolicySnapshotPayload(SoftFoliagePolicy.read(buffer), buffer.readVarInt(), buffer.readBoolean(), buffer.readEnum(Status.class)));

    @Override
    public Type<PolicySnapshotPayload> type() {
        return TYPE;
    }

    /**
     * Status travels by ordinal, so reordering or inserting constants changes what an older
     * receiver decodes. Apart from SYNC and READ_ONLY, the values mirror the apply results.
     */
    public enum Status {
        SYNC, APPLIED, READ_ONLY, STALE, INVALID, SAVE_FAILED
    }
}
