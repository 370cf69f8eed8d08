/*
 * Runs the mod end to end on the stub client. start writes the config, loads the mod classes,
 * constructs the mod and connects a player. Each test then either replays a scripted session and
 * inspects the saved JSON, or asks the bamboo stalk for its collision shape given an entity, a
 * height and a vertical speed.
 */
package kmv.softfoliage;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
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

    private void start(String config) throws Exception {
        Main.load();
        Files.writeString(CONFIG, config);
        new SoftFoliage();
        client.connect();
    }

    /**
     * Puts the entity at the center of the stalk with the given feet height and vertical speed,
     * and returns true when bamboo at POS gives a non-empty shape.
     */
    private static boolean blocks(Entity entity, double y, double velocity) {
        entity.position = new Vec3(0.5, y, 0.5);
        entity.deltaMovement = new Vec3(0, velocity, 0);
        return !new BambooStalkBlock().getCollisionShape(BAMBOO, null, POS, new EntityCollisionContext(entity)).equals(Shapes.empty());
    }

    @Test
    void theStartRepairsTheConfigAndAppliesEditsFromTheCommandAndTheWorldOptionsButton() throws Exception {
        start("{\"playersPassThroughBamboo\": \"yes\"}");
        // Toggles the players flag through the client command screen, then opens world options,
        // follows the button whose label starts with Soft and toggles the platform flag.
        System.setIn(new ByteArrayInputStream("/softfoliage config\nclick Players\nclick Done\noptions\nclick Soft\nclick Bamboo\nclick Done\n".getBytes()));
        Main.main(new String[0]);
        assertTrue(Files.readString(CONFIG).matches("(?s).*\"playersPassThroughBamboo\": false.*\"bambooSoftPlatforms\": false.*\"azaleaSoftPlatforms\": true.*"));
    }

    @Test
    void bambooHoldsOnlyPlayersComingDownOntoIt() throws Exception {
        start("{}");
        Entity boat = new Entity();
        // Expects a player with feet at 64 to pass, a still player at 65 to be held, a player
        // rising at 0.4 to pass, and a boat nobody steers to be blocked.
        assertEquals(List.of(false, true, false, true), List.of(blocks(client.player, 64, 0), blocks(client.player, 65, 0), blocks(client.player, 65, 0.4), blocks(boat, 64, 0)));
        boat.controllingPassenger = client.player;
        assertFalse(blocks(boat, 64, 0));
        client.player.spectator = true;
        assertEquals(List.of(true, true), List.of(blocks(client.player, 64, 0), blocks(boat, 64, 0)));
    }

    @Test
    void clientTickMakesTheBambooUnderThePlayerItsPlatform() throws Exception {
        start("{}");
        client.player.onPos = POS;
        client.player.blockStateOn = BAMBOO;
        client.player.onGround = true;
        // The tick posts the client tick event, so the stalk under the player becomes an active
        // platform and holds the player even while rising.
        client.tick();
        assertTrue(blocks(client.player, 65, 0.4));
        client.player.onGround = false;
        client.tick();
        assertFalse(blocks(client.player, 65, 0.4));
    }
}
