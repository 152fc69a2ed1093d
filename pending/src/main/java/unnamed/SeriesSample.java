/*
 * Timed sample that holds a fixed value and an optional total. It is written to JSON through the
 * base class and read back in bulk from a JSON array. The reader expects each element to carry "v"
 * and "t", with "total" optional.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SeriesSample extends TimedSample {

    public final long value;
    /**
     * Stays 0 when the one-argument constructor is used.
     */
    public long total;

    public SeriesSample(long value, long total) {
        this.value = value;
        this.total = total;
    }

    public SeriesSample(long value) {
        this.value = value;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObjectCreateBaseJson = createBaseJson(this.value);
        long j = this.total;
        // Totals of 0 or less are left out, so after a round trip through fromJsonArray a total of
        // -5 reads back as 0.
        if (j > 0) {
            jSONObjectCreateBaseJson.put("total", j);
        }
        return jSONObjectCreateBaseJson;
    }

    /**
     * A missing "v" or "t" in any element throws JSONException, and the partly filled queue is
     * discarded.
     */
    public static ConcurrentLinkedQueue fromJsonArray(JSONArray jSONArray) throws JSONException {
        ConcurrentLinkedQueue concurrentLinkedQueue = new ConcurrentLinkedQueue();
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            SeriesSample seriesSample = new SeriesSample(jSONObject.getLong("v"));
            if (jSONObject.has("total")) {
                seriesSample.total = jSONObject.getLong("total");
            }
            seriesSample.timestamp = jSONObject.getDouble("t");
            concurrentLinkedQueue.add(seriesSample);
        }
        return concurrentLinkedQueue;
    }
}
