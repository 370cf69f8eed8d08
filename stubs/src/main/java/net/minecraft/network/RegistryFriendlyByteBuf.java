// Host stand-in.
package net.minecraft.network;

/**
 * Stores whole ints rather than encoded bytes.
 */
public class RegistryFriendlyByteBuf extends java.util.ArrayDeque<Integer> {
    public void writeBoolean(boolean value) { add(value ? 1 : 0); }
    public boolean readBoolean() { return remove() == 1; }
    public void writeVarInt(int value) { add(value); }
    public int readVarInt() { return remove(); }
    public void writeEnum(Enum<?> value) { add(value.ordinal()); }
    public <T extends Enum<T>> T readEnum(Class<T> type) { return type.getEnumConstants()[remove()]; }
}
