// Host stand-in.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraftforge.event.entity.player.*;

public record PlayerList(List<ServerPlayer> getPlayers) {
    public void placeNewPlayer(ServerPlayer player) {
        getPlayers.add(player);
        PlayerEvent.PlayerLoggedInEvent.BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }
}
