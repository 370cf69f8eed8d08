// Host stand-in: system messages become chat lines.
package net.minecraft.client.player;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

public class LocalPlayer extends Player {
    public final List<String> chat = new ArrayList<>();

    public void sendSystemMessage(Component message) { chat.add(message.getString()); }
}
