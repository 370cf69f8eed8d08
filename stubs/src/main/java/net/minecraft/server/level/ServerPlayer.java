// Host stand-in: keeps the payloads sent to it.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    public final List<Object> received = new ArrayList<>();
}
