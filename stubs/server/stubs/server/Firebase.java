// Stand-in for the Firebase services the app reads data from (Remote Config and Cloud Firestore), not
// the real ones: their REST calls as the stand-ins in stubs/libs make them, answered from the store's
// "remoteConfig" (the project's parameters, key and value) and "firestore" (documents by path) records.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;

final class Firebase {

    private Firebase() {}

    /** Remote Config's fetch: every parameter of the project, as entries of key and value text. */
    static MockResponse fetchConfig(Call call) {
        JsonObject entries = new JsonObject();
        for (JsonObject parameter : call.store.all("remoteConfig")) {
            entries.add(parameter.get("key").getAsString(), parameter.get("value"));
        }
        JsonObject out = new JsonObject();
        out.add("entries", entries);
        out.addProperty("state", entries.size() == 0 ? "NO_TEMPLATE" : "UPDATE");
        return Call.json(200, out);
    }

    /** Firestore's document read (the path after /documents/): its fields as typed values, or 404. */
    static MockResponse document(Call call) {
        String path = call.path().replaceFirst("^.*?/documents/", "");
        JsonObject document = call.store.find("firestore", "path", path);
        if (document == null) {
            JsonObject error = new JsonObject();
            error.addProperty("code", 404);
            error.addProperty("status", "NOT_FOUND");
            error.addProperty("message", "No document to read: " + path);
            JsonObject out = new JsonObject();
            out.add("error", error);
            return Call.json(404, out);
        }
        JsonObject out = new JsonObject();
        out.addProperty("name", call.path().replaceFirst("^/v1/", ""));
        out.add("fields", typed(document.getAsJsonObject("fields")).getAsJsonObject("mapValue").get("fields"));
        return Call.json(200, out);
    }

    /** A JSON value as Firestore's REST API types it (stringValue, integerValue, mapValue, ...). */
    private static JsonObject typed(JsonElement value) {
        JsonObject out = new JsonObject();
        if (value == null || value.isJsonNull()) {
            out.add("nullValue", com.google.gson.JsonNull.INSTANCE);
        } else if (value.isJsonObject()) {
            JsonObject fields = new JsonObject();
            for (Map.Entry<String, JsonElement> field : value.getAsJsonObject().entrySet()) {
                fields.add(field.getKey(), typed(field.getValue()));
            }
            JsonObject map = new JsonObject();
            map.add("fields", fields);
            out.add("mapValue", map);
        } else if (value.isJsonArray()) {
            JsonArray values = new JsonArray();
            value.getAsJsonArray().forEach(item -> values.add(typed(item)));
            JsonObject array = new JsonObject();
            array.add("values", values);
            out.add("arrayValue", array);
        } else {
            JsonPrimitive primitive = value.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                out.add("booleanValue", primitive);
            } else if (primitive.isString()) {
                out.add("stringValue", primitive);
            } else if (primitive.getAsString().matches("-?\\d+")) {
                out.addProperty("integerValue", primitive.getAsString());
            } else {
                out.add("doubleValue", primitive);
            }
        }
        return out;
    }
}
