// Host stand-in.
package net.minecraft.client.player;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

public class LocalPlayer extends Player {
    /**
     * Prints to standard output instead of the chat.
     */
    public void sendSystemMessage(Component message) { System.out.println("chat: " + message.getString()); }
}
