/*
 * Holds four optional values and converts them to and from a JSON object keyed en, em_regex,
 * app_versions and gs. toJson builds that object, and fromJson overwrites all four fields from a
 * string, falling back to null strings and an empty version list when the input is null or fails
 * to parse.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

data class IgnoredNonFatal(
    var en: String? = null,
    var emRegex: String? = null,
    var appVersions: List<String>? = null,
    var gs: String? = null
) : JsonSerializable {

    override fun toJson(): String {
        return try {
            JSONObject().apply {
                put("en", en)
                put("em_regex", emRegex)
                // A null list is written as an empty array, so app_versions is always present in
                // the output.
                put("app_versions", appVersions?.let { JSONArray(it) } ?: JSONArray())
                put("gs", gs)
            }.toString()
        } catch (e: Exception) {
            Logger.e("BELMETOR-Core", "something went wrong while parsing ignored nonFatal json object")
            // On failure the result is the exception message, or "unknown error", rather than
            // JSON.
            e.message ?: "unknown error"
        }
    }

    override fun fromJson(jsonString: String?) {
        try {
            if (jsonString != null) {
                val jsonObject = JSONObject(jsonString)
                en = jsonObject.optString("en", null)
                emRegex = jsonObject.optString("em_regex", null)
                gs = jsonObject.optString("gs", null)
                appVersions = jsonObject.optJSONArray("app_versions")?.let { array ->
                    List(array.length()) { index -> array.getString(index) }
                } ?: emptyList()
            } else {
                en = null
                emRegex = null
                gs = null
                appVersions = emptyList()
            }
        } catch (e: Exception) {
            en = null
            emRegex = null
            gs = null
            appVersions = emptyList()
            logError(e, StringBuilder("something went wrong while parsing ignored nonFatal from json object"), "BELMETOR-Core")
        }
    }

}
