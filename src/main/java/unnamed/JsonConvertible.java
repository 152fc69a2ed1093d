/*
 * Implementations supply a string label and a JSONObject form, which may throw JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConvertible {
    String getLabel();

    JSONObject toJson() throws JSONException;
}
