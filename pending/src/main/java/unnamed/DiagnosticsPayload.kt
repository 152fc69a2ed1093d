/*
 * Serializes a diagnostics snapshot into one JSON string. Each non-null section (tags, counters,
 * histograms, events) becomes one top-level key, and a null section is left out rather than
 * written as null. Counters are narrowed to longs, each histogram becomes an object with count,
 * min, max and avg, and each event is serialized by its own toJson.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

data class DiagnosticsPayload(
    val tags: Map<String, String>?,
    val counters: Map<String, Number>?,
    val histograms: Map<String, HistogramResult>?,
    val events: List<DiagnosticsEvent>?
) {
    fun toJson(): String {
        val json = JSONObject()

        tags?.let {
            val tagsJson = JSONObject()
            it.forEach { (key, value) -> tagsJson.put(key, value) }
            json.put("tags", tagsJson)
        }

        counters?.let {
            val countersJson = JSONObject()
            // toLong truncates any fractional counter, so 2.7 is written as 2 and -1.9 as -1.
            it.forEach { (key, value) -> countersJson.put(key, value.toLong()) }
            json.put("counters", countersJson)
        }

        histograms?.let {
            val histogramsJson = JSONObject()
            it.forEach { (key, value) ->
                val histJson = JSONObject().apply {
                    put("count", value.count)
                    put("min", value.min)
                    put("max", value.max)
                    put("avg", value.avg)
                }
                histogramsJson.put(key, histJson)
            }
            // The key is the singular "histogram", so readers of this JSON must look it up under
            // that name.
            json.put("histogram", histogramsJson)
        }

        events?.let {
            val eventsArr = JSONArray()
            it.forEach { evt -> eventsArr.put(evt.toJson()) }
            json.put("events", eventsArr)
        }

        return json.toString()
    }
}
