package kmv.softfoliage;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import com.mojang.authlib.GameProfile;

import kmv.softfoliage.network.*;
import kmv.softfoliage.policy.SoftFoliagePolicy;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.BambooStalkBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.*;

import org.junit.jupiter.api.Test;

class SoftFoliageTest {
    private static final Path CONFIG = Path.of("run/config/soft_foliage.json");
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private static final BlockState BAMBOO = new BlockState(new BambooStalkBlock());
    private final Minecraft client = Minecraft.getInstance();

    // Loads the mod over this config file and joins a world, as its owner or as a guest.
    private void start(String config, boolean owner) throws Exception {
        Main.load();
        client.disconnect();
        Files.writeString(CONFIG, config);
        new SoftFoliage();
        GameProfile player = new GameProfile(UUID.randomUUID(), "Player");
        client.connect(new MinecraftServer(owner ? player : new GameProfile(UUID.randomUUID(), "Owner")), player);
    }

    private static boolean blocks(Entity entity, double y, double velocity) {
        entity.position = new Vec3(0.5, y, 0.5);
        entity.deltaMovement = new Vec3(0, velocity, 0);
        return !new BambooStalkBlock().getCollisionShape(BAMBOO, null, POS, new EntityCollisionContext(entity)).equals(Shapes.empty());
    }

    @Test
    void startRepairsTheConfigFile() throws Exception {
        start("{\"playersPassThroughBamboo\": \"yes\", \"bambooSoftPlatforms\": false}", true);
        assertTrue(Files.readString(CONFIG).matches("(?s).*\"playersPassThroughBamboo\": true,\\s*\"bambooSoftPlatforms\": false,.*\"azaleaSoftPlatforms\": true.*"));
    }

    @Test
    void bambooHoldsOnlyPlayersComingDownOntoIt() throws Exception {
        start("{}", true);
        Player player = new Player();
        player.gameProfile = new GameProfile(UUID.randomUUID(), "Player");
        Entity boat = new Entity();
        assertEquals(List.of(false, true, false, true), List.of(blocks(player, 64, 0), blocks(player, 65, 0), blocks(player, 65, 0.4), blocks(boat, 64, 0)));
        boat.controllingPassenger = player;
        assertFalse(blocks(boat, 64, 0));
        player.spectator = true;
        assertEquals(List.of(true, true), List.of(blocks(player, 64, 0), blocks(boat, 64, 0)));
    }

    @Test
    void clientTickMakesTheBambooUnderThePlayerItsPlatform() throws Exception {
        start("{}", true);
        client.player.level.blocks().put(POS, BAMBOO);
        client.player.onGround = true;
        blocks(client.player, 65, 0);
        client.tick();
        assertTrue(blocks(client.player, 65, 0.4));
        client.player.onGround = false;
        client.tick();
        assertFalse(blocks(client.player, 65, 0.4));
    }

    @Test
    void theServerRefusesStaleAndUnpermittedEdits() throws Exception {
        for (boolean owner : new boolean[] {true, false}) {
            start("{}", owner);
            SoftFoliageNetworking.sendApplyRequest(new PolicyApplyRequestPayload(1, SoftFoliagePolicy.DEFAULT));
            assertEquals(owner ? PolicySnapshotPayload.Status.STALE : PolicySnapshotPayload.Status.READ_ONLY,
                    ((PolicySnapshotPayload) client.serverPlayer.received.get(1)).status());
        }
    }

    @Test
    void theSettingsScreenAppliesEditsThroughTheStart() throws Exception {
        start("{}", true);
        client.disconnect();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream("/softfoliage conf\n/softfoliage config\nclick Players\nclick Done\noptions\nclick Soft\nesc\n".getBytes()));
        System.setOut(new PrintStream(printed));
        Main.main(new String[0]);
        System.setOut(out);
        assertTrue(printed.toString().startsWith("Unknown command: /softfoliage conf\n(no screen)\n== Soft Foliage Settings\n"));
        assertTrue(printed.toString().endsWith("chat: Soft Foliage settings applied by the server.\n== World Options\n  [Soft Foliage Settings]\n"
                + "== Soft Foliage Settings\n  [Players pass through bamboo: OFF]\n  [Bamboo soft platforms: ON]\n"
                + "  [Vehicles pass through bamboo: ON]\n  [Done]\n== World Options\n  [Soft Foliage Settings]\n"));
    }
}
