/*
 * An immutable, serializable key and optional value pair, built from a JSON object.
 */
package unnamed

import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject

internal data class FeatureFlag4(
    val key: String,
    val value: String?,
) : Serializable {

    override fun toString(): String = "IBGFeatureFlag(key=$key, value=$value)"

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun fromJson(jsonObject: JSONObject): FeatureFlag4 {
            val key = jsonObject.getString("key")
            // A missing "value" gives null, while a missing "key" makes getString throw
            // JSONException.
            val value = jsonObject.optString("value", null)

            return FeatureFlag4(key, value)
        }
    }
}
