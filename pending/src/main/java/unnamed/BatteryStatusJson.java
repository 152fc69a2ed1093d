/*
 * Battery snapshot with a level and a plugged flag, rendered as a JSON object.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class BatteryStatusJson extends BaseJsonModel {
    public final float level;
    public final boolean plugged;

    public BatteryStatusJson(float level, boolean plugged) {
        this.level = level;
        this.plugged = plugged; }

    @Override
    public JSONObject toJson() throws JSONException {
        // The base class builds the object from the level, and the plugged flag is added on top.
        JSONObject json = createJson(this.level);
        json.put("plugged", this.plugged);
        return json; } }
