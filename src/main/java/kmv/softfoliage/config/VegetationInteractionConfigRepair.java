/*
 * Fills each vegetation interaction setting that is absent or not a JSON boolean in a parsed
 * config object with its default, returning true if any entry was written.
 */
package kmv.softfoliage.config;

import com.google.gson.JsonObject;

final class VegetationInteractionConfigRepair {
    private VegetationInteractionConfigRepair() {
    }

    static boolean repair(JsonObject json) {
        boolean changed = false;
        // Uses |= rather than || so every key is still checked after an earlier one has been
        // repaired.
        changed |= ensureBoolean(json, "playersPassThroughBamboo", true);
        changed |= ensureBoolean(json, "vehiclesPassThroughBamboo", true);
        changed |= ensureBoolean(json, "bambooSoftPlatforms", true);
        changed |= ensureBoolean(json, "sweetBerryBushSlowdown", false);
        changed |= ensureBoolean(json, "sweetBerryBushContactDamage", false);
        changed |= ensureBoolean(json, "playersPassThroughAzalea", true);
        changed |= ensureBoolean(json, "azaleaSoftPlatforms", true);
        return changed;
    }

    private static boolean ensureBoolean(JsonObject json, String key, boolean defaultValue) {
        // A value such as the string "true" or a number fails this check and gets overwritten with
        // the default rather than converted.
        if (json.has(key) && json.get(key).isJsonPrimitive() && json.get(key).getAsJsonPrimitive().isBoolean()) {
            return false;
        }
        // Replaces any existing wrong-typed entry under the same key.
        json.addProperty(key, defaultValue);
        return true;
    }
}
