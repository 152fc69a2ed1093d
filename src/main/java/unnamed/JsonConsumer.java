/*
 * Consumes a JSONObject and may throw JSONException while reading it.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConsumer {
    void accept(JSONObject jsonObject) throws JSONException;
}
