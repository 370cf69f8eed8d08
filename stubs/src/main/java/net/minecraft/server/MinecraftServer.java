// Host stand-in.
package net.minecraft.server;

import com.mojang.authlib.*;
import net.minecraft.server.players.*;

public record MinecraftServer(GameProfile owner, PlayerList getPlayerList) {
    public boolean isSingleplayerOwner(GameProfile profile) { return profile.equals(owner); }
}
