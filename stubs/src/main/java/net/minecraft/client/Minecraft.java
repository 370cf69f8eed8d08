// Host stand-in.
package net.minecraft.client;

import java.util.*;
import com.mojang.authlib.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.player.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.world.level.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    public ServerPlayer serverPlayer;
    public LocalPlayer player;
    public Screen screen;

    public static Minecraft getInstance() { return INSTANCE; }
    public void execute(Runnable task) { tasks.add(task); }

    /**
     * Initializes every screen at a fixed 320 by 240 size, not the window's scaled size.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, 320, 240);
        }
    }

    /**
     * Only runs queued tasks and posts the tick event, while the real tick also advances the game.
     */
    public void tick() {
        while (!tasks.isEmpty()) {
            tasks.remove().run();
        }
        TickEvent.ClientTickEvent.Post.BUS.post(new TickEvent.ClientTickEvent.Post());
    }

    public void connect() {
        GameProfile profile = new GameProfile(UUID.randomUUID(), "Player");
        player = new LocalPlayer();
        player.gameProfile = profile;
        serverPlayer = new ServerPlayer();
        serverPlayer.gameProfile = profile;
        serverPlayer.level = new Level(new MinecraftServer(profile, new PlayerList(List.of(serverPlayer))));
        PlayerEvent.PlayerLoggedInEvent.BUS.post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
    }

    public void disconnect() {
        ClientPlayerNetworkEvent.LoggingOut.BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        player = null;
        serverPlayer = null;
        screen = null;
    }
}
