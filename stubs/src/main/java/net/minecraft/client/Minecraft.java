// Host stand-in: the client, and the server in this JVM that it joined.
package net.minecraft.client;

import java.util.*;
import com.mojang.authlib.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.player.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    public MinecraftServer server;
    public ServerPlayer serverPlayer;
    public LocalPlayer player;
    public Screen screen;

    public static Minecraft getInstance() { return INSTANCE; }
    public void execute(Runnable task) { tasks.add(task); }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, 320, 240);
        }
    }

    public void tick() {
        while (!tasks.isEmpty()) {
            tasks.remove().run();
        }
        TickEvent.ClientTickEvent.Post.BUS.post(new TickEvent.ClientTickEvent.Post());
    }

    // In singleplayer the player owns the server; any other player joins it as a guest.
    public void connect(MinecraftServer server, GameProfile profile) {
        this.server = server;
        player = new LocalPlayer();
        player.level = new Level(null);
        player.gameProfile = profile;
        serverPlayer = new ServerPlayer();
        serverPlayer.level = new Level(server);
        serverPlayer.gameProfile = profile;
        server.getPlayerList().placeNewPlayer(serverPlayer);
    }

    public void disconnect() {
        ClientPlayerNetworkEvent.LoggingOut.BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        player = null;
        serverPlayer = null;
        screen = null;
    }
}
