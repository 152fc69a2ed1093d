// Stand-in for the app servers' data, not a real database: the records of seed.json kept in
// memory, one list per kind ("users", "quests", ...), read and changed by the operations.
// The server handles one request at a time on it (AppServer), so it takes no locks itself.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

final class Store {

    private final JsonObject data;

    Store(Path seed) throws IOException {
        data = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The records of a kind; changes to them are changes to the store. */
    List<JsonObject> all(String kind) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement list = data.get(kind);
        if (list != null) {
            list.getAsJsonArray().forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    /** Adds a record to a kind (making the kind if the store has none yet). */
    void add(String kind, JsonObject record) {
        if (!data.has(kind)) {
            data.add(kind, new JsonArray());
        }
        data.getAsJsonArray(kind).add(record);
    }

    /** Removes a record from a kind. */
    void remove(String kind, JsonObject record) {
        if (data.has(kind)) {
            data.getAsJsonArray(kind).remove(record);
        }
    }

    /** The first record of a kind whose field has the value (compared as text), or null. */
    JsonObject find(String kind, String field, String value) {
        for (JsonObject record : all(kind)) {
            JsonElement v = record.get(field);
            if (v != null && !v.isJsonNull() && Objects.equals(v.getAsString(), value)) {
                return record;
            }
        }
        return null;
    }

    /** The records of a kind whose field has the value (compared as text). */
    List<JsonObject> where(String kind, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject record : all(kind)) {
            JsonElement v = record.get(field);
            if (v != null && !v.isJsonNull() && Objects.equals(v.getAsString(), value)) {
                out.add(record);
            }
        }
        return out;
    }
}
