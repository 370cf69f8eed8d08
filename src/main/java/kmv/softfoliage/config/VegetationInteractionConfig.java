package kmv.softfoliage.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kmv.softfoliage.policy.SoftFoliagePolicy;

public final class VegetationInteractionConfig {
    private VegetationInteractionConfig() {
    }

    public static SoftFoliagePolicy load(Path path) throws IOException {
        JsonObject json = read(path);
        if (VegetationInteractionConfigRepair.repair(json)) {
            write(path, json);
        }
        return new SoftFoliagePolicy(
                new SoftFoliagePolicy.Foliage(
                        json.get("playersPassThroughBamboo").getAsBoolean(),
                        json.get("bambooSoftPlatforms").getAsBoolean()),
                new SoftFoliagePolicy.Transportation(json.get("vehiclesPassThroughBamboo").getAsBoolean()));
    }

    public static void save(Path path, SoftFoliagePolicy policy) throws IOException {
        JsonObject json = read(path);
        json.addProperty("playersPassThroughBamboo", policy.foliage().playersPassThroughBamboo());
        json.addProperty("bambooSoftPlatforms", policy.foliage().bambooSoftPlatforms());
        json.addProperty("vehiclesPassThroughBamboo", policy.transportation().passThroughBamboo());
        write(path, json);
    }

    private static JsonObject read(Path path) throws IOException {
        return Files.exists(path) ? JsonParser.parseString(Files.readString(path)).getAsJsonObject() : new JsonObject();
    }

    private static void write(Path path, JsonObject json) throws IOException {
        Files.createDirectories(path.getParent());
        Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(json));
    }
}
