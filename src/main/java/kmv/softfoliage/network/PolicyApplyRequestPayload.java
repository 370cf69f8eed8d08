/*
 * Request the config screen sends to replace the policy. It carries the revision the client last
 * saw, so a change made by someone else in the meantime can be rejected.
 */
package kmv.softfoliage.network;

import kmv.softfoliage.policy.SoftFoliagePolicy;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record PolicyApplyRequestPayload(int baseRevision, SoftFoliagePolicy policy) implements CustomPacketPayload {
    public static final Type<PolicyApplyRequestPayload> TYPE =
            new Type<>(Identifier.fromNamespaceAndPath("soft_foliage", "apply_request"));
    /**
     * Encoding is the revision as a varint followed by the three policy booleans, and decoding
     * reads them in the same order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, PolicyApplyRequestPayload> CODEC = StreamCodec.of((buffer, payload) -> {
        buffer.writeVarInt(payload.baseRevision());
        payload.policy().write(buffer);
    }, buffer -> new PolicyApplyRequestPayload(buffer.readVarInt(), SoftFoliagePolicy.read(buffer)));

    @Override
    public Type<PolicyApplyRequestPayload> type() {
        return TYPE;
    }
}
