/*
 * Holds a map of user attributes with a ttl number and converts them to and from JSON text.
 * serialize writes an object with a "ttl" long and a nested "user_attributes" object, and
 * deserialize reads that same shape back. toString emits only the flat attribute object.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class CachedUserAttributes implements JsonSerializable, Serializable {

    /**
     * May be null; serialize and toString then write an empty attribute object instead of failing.
     */
    public HashMap userAttributes;
    public long ttl;

    @Override
    public final String toString() {
        try {
            JSONObject jsonObject = new JSONObject();
            HashMap attributes = this.userAttributes;

            if (attributes != null) {
                for (Map.Entry entry : (Set<Map.Entry>) attributes.entrySet())
                    jsonObject.put((String) entry.getKey(), entry.getValue());
            }
            return jsonObject.toString();
        } catch (JSONException exception) {
            // A failing put is logged and answered with an empty object string, so toString never
            // throws.
            FlowUtils.logError("BELMETOR-Core", "Error while parsing user attributes", exception);
            return "{}";
        }
    }

    @Override
    public final String serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject attrsObject = new JSONObject();
        HashMap attributes = this.userAttributes;

        if (attributes != null) {
            for (Map.Entry entry : (Set<Map.Entry>) attributes.entrySet())
                attrsObject.put((String) entry.getKey(), entry.getValue());
        }

        return jsonObject.put("ttl", ttl).put("user_attributes", attrsObject).toString();
    }

    @Override
    public final void deserialize(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        // getLong and getJSONObject throw JSONException for a missing key. ttl is assigned before
        // user_attributes is read, so a failed read can leave the new ttl with the old map.
        ttl = jsonObject.getLong("ttl");

        JSONObject attrsObject = jsonObject.getJSONObject("user_attributes");
        Iterator<String> keys = attrsObject.keys();
        // A fresh map replaces the old one, so attributes absent from the JSON are dropped.
        userAttributes = new HashMap();

        while (keys.hasNext()) {
            String key = keys.next();
            // optString stores every value as text, so a number 5 written by serialize comes back
            // as "5".
            String value = attrsObject.optString(key);
            userAttributes.put(key, value);
        }
    }
}
