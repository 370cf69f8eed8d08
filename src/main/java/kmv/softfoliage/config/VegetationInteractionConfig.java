/*
 * Reads and writes the policy flags as a JSON object in a file. Loading first runs the repair step
 * and rewrites the file only when the repair reports a change, then reads each key as a boolean.
 * Saving reads the existing file again, so keys other than the three known ones are kept.
 */
package kmv.softfoliage.config;

import java.io.IOException;
import java.nio.file.*;

import com.google.gson.*;

import kmv.softfoliage.policy.SoftFoliagePolicy;

public final class VegetationInteractionConfig {
    /**
     * Key order matches the indices of SoftFoliagePolicy.values().
     */
    private static final String[] KEYS = {"playersPassThroughBamboo", "bambooSoftPlatforms", "vehiclesPassThroughBamboo"};

    private VegetationInteractionConfig() {
    }

    public static SoftFoliagePolicy load(Path path) throws IOException {
        JsonObject json = read(path);
        if (VegetationInteractionConfigRepair.repair(json)) {
            write(path, json);
        }
        boolean[] values = new boolean[KEYS.length];
        for (int i = 0; i < KEYS.length; i++) {
            // A key still missing at this point makes json.get return null, and the call throws.
            values[i] = json.get(KEYS[i]).getAsBoolean();
        }
        return SoftFoliagePolicy.of(values);
    }

    public static void save(Path path, SoftFoliagePolicy policy) throws IOException {
        JsonObject json = read(path);
        boolean[] values = policy.values();
        for (int i = 0; i < KEYS.length; i++) {
            json.addProperty(KEYS[i], values[i]);
        }
        write(path, json);
    }

    private static JsonObject read(Path path) throws IOException {
        // A missing file reads as an empty object; content that is not a JSON object throws.
        return Files.exists(path) ? JsonParser.parseString(Files.readString(path)).getAsJsonObject() : new JsonObject();
    }

    private static void write(Path path, JsonObject json) throws IOException {
        // Creating the parent directories lets the first save succeed in a config directory that
        // does not exist yet.
        Files.createDirectories(path.getParent());
        Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(json));
    }
}
