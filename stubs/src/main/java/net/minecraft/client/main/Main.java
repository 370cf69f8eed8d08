// Host stand-in: the client start.
package net.minecraft.client.main;

import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import com.mojang.brigadier.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.options.*;
import net.minecraft.commands.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.eventbus.api.bus.*;
import net.minecraftforge.eventbus.api.listener.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import org.spongepowered.asm.mixin.injection.*;

public class Main {
    public static final CommandDispatcher<CommandSourceStack> CLIENT_COMMANDS = new CommandDispatcher<>();
    private static final Map<String, Method> HEADS = new HashMap<>();
    private static boolean loaded;

    /**
     * Unlike the real client entry point, which starts the game, this one replays a session from
     * standard input: slash commands and the options, esc and click lines. After each line it runs
     * one tick and prints the screen title and buttons.
     */
    public static void main(String[] args) throws Exception {
        load();
        Minecraft client = Minecraft.getInstance();
        client.connect();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            try {
                if (line.startsWith("/")) {
                    CLIENT_COMMANDS.execute(line.substring(1), null);
                } else if (line.equals("options")) {
                    client.setScreen(new WorldOptionsScreen());
                } else if (line.equals("esc")) {
                    client.screen.onClose();
                } else if (line.startsWith("click ")) {
                    client.screen.children().stream().map(Button.class::cast).filter(button -> button.active
                            && button.getMessage().getString().startsWith(line.substring(6))).findFirst().ifPresent(Button::onPress);
                }
            } catch (RuntimeException e) {
                System.out.println(e.getMessage());
            }
            client.tick();
            System.out.println(client.screen == null ? "(no screen)" : "== " + client.screen.getTitle().getString());
            for (Object child : client.screen == null ? List.of() : client.screen.children()) {
                System.out.println("  [" + ((Button) child).getMessage().getString() + "]");
            }
        }
        client.disconnect();
    }

    public static void load() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        Path root = Path.of(Main.class.getResource("/META-INF/mods.toml").toURI()).resolve("../..").normalize();
        for (Path file : Files.walk(root).toList()) {
            String name = root.relativize(file).toString();
            Class<?> type = name.endsWith(".class") ? Class.forName(name.replace(".class", "").replace('/', '.')) : Object.class;
            if (type.isAnnotationPresent(Mod.class)) {
                type.getConstructor().newInstance();
            }
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            for (Method method : type.getDeclaredMethods()) {
                Inject inject = method.getAnnotation(Inject.class);
                if (inject != null) {
                    // Handlers are keyed by the first target name only, so a second handler for
                    // the same method replaces the first; Mixin applies every injection.
                    HEADS.put(inject.method()[0], method);
                } else if (subscriber != null && method.isAnnotationPresent(SubscribeEvent.class)) {
                    ((EventBus) method.getParameterTypes()[0].getField("BUS").get(null)).addListener(event -> invoke(method, event));
                }
            }
        }
        FMLClientSetupEvent.BUS.post(new FMLClientSetupEvent());
        RegisterClientCommandsEvent.BUS.post(new RegisterClientCommandsEvent(CLIENT_COMMANDS));
    }

    public static void head(String method, Object... arguments) {
        if (HEADS.containsKey(method)) {
            invoke(HEADS.get(method), arguments);
        }
    }

    private static void invoke(Method method, Object... arguments) {
        try {
            method.setAccessible(true);
            method.invoke(Modifier.isStatic(method.getModifiers()) ? null : method.getDeclaringClass().getConstructor().newInstance(), arguments);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
