// Host stand-in.
package net.minecraft.world.entity.player;

import com.mojang.authlib.*;
import net.minecraft.world.entity.*;

public class Player extends Entity {
    public GameProfile gameProfile;
    public boolean spectator;
    public int permissionLevel;

    public GameProfile getGameProfile() { return gameProfile; }
    public boolean isSpectator() { return spectator; }
    public boolean hasPermissions(int level) { return permissionLevel >= level; }
}
