// Host stand-in: the blocks placed in it, air elsewhere.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.level.block.state.*;

public record Level(MinecraftServer getServer, Map<BlockPos, BlockState> blocks) implements BlockGetter {
    public Level(MinecraftServer server) { this(server, new HashMap<>()); }
}
