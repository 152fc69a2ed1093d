/*
 * Converts one input into one of four outputs, chosen by the mappingType given at construction.
 * Mode 0 builds the JSON body of an early crash report from the session's state items, the
 * application token, title and thread details. Mode 1 reads a crash id from a network response and
 * builds CrashMetadata from the error JSON stored in the report's title. Mode 2 turns a platform
 * name into a numeric code. Any other mode writes duration metrics as a compact JSON string. The
 * companion helpers return null instead of throwing when a key is missing.
 */
package unnamed

import com.instabug.library.networkv2.RequestResponse
import org.json.JSONException
import org.json.JSONObject

/**
 * The result is typed Any?, so callers cast it to what their mode returns: JSONObject,
 * CrashMetadata?, Int or String.
 */
class CrashReportMapper : Mapper<Any?, Any?> {
  val mappingType: Int
  public constructor(mappingType: Int) {
    this.mappingType = mappingType
  }

  override fun transform(from: Any?): Any? {
    // The input must match the mode's expected type, or the cast in that branch throws
    // ClassCastException.
    return when (this.mappingType) {
      0 -> {
        val earlyCrash = from as EarlyReportData
        val json = JSONObject()
        val trackedSession = earlyCrash.state
        val params = trackedSession.getEarlyStateItems(false)
        val applicationToken = StateItem()
        applicationToken.key = "application_token"
        applicationToken.value = trackedSession.applicationToken
        // The token is added after the state items, and JSONObject.put replaces an existing key,
        // so the token wins if a state item uses the same key.
        params.add(applicationToken)
        for (item in params) {
          val key = item.key
          // Items whose key or value is null are skipped rather than written as JSON null.
          if(key != null) {
            val value = item.value
            if(value != null) {
              json.put(key, value)
            }
          }
        }

        // The report time is only sent when the session has no recorded time of its own.
        val timestamp = if(earlyCrash.state.lastReportTime == 0L) earlyCrash.reportedAt else null
        if(timestamp != null) {
          json.put("reported_at", timestamp.toLong())
        }

        val title = earlyCrash.title
        if(title != null) {
          json.put("title", title)
        }

        val threadsDetails = earlyCrash.threadsDetails
        if(threadsDetails != null) {
          json.put("threads_details", threadsDetails)
        }

        // Always false here, because this mode only builds early crash reports.
        json.put("handled", false)
        json
      }
      1 -> {
        val pair = from as Pair<*, *>
        // Any failure inside the block is captured instead of thrown: a failed cast, a body that
        // is not JSON, or a title that is not JSON.
        val res = runCatching {
          val response = pair.first as RequestResponse?
          val data = pair.second
          if(response != null) {
            val body = response.responseBody
            // A body that is not a String gives a null id, so no metadata is built.
            val id = if(body is String) getStringOrNull("id", JSONObject(body)) else null
            if(id != null) {
              val title = getStringOrNull("title", data as JSONObject)
              val errorObj = if(title != null) JSONObject(title).optJSONObject("error") else null
              val message = if(errorObj != null) getStringOrNull("message", errorObj) else null
              // A missing name becomes an empty string, while a missing message stays null.
              val name = (if(errorObj != null) getStringOrNull("name", errorObj) else null) ?: ""
              CrashMetadata(id, name, "Crash", message, getUserAttributes(data), isValidCrashId(id))
            } else {
              null
            }
          } else {
            null
          }
        }
        getOrReport(res, null, "Failed to map EarlyCrash to CrashMetadata", true) as CrashMetadata?
      }
      2 -> {
        // Maps the platform name to its code, falling back to the supplied default.
        val pair = from as Pair<*, *>
        // For example, ("UNITY" with first = 3) gives 7, and ("IOS" with first = 3) gives 3. A
        // null or non-String second element throws.
        val sdkPlatform: Int = when (pair.second as String) {
          "XAMARIN" -> 5
          "ANDROID" -> 2
          "FLUTTER" -> 8
          "RN" -> 4
          "UNITY" -> 7
          "CORDOVA" -> 6
          else -> (pair.first as Number).toInt()
        }

        sdkPlatform
      }
      else -> {
        val metrics = from as DurationMetrics
        val json = JSONObject()
        json.put("etmus", metrics.endTimeStampMicros)
        json.put("dmus", metrics.dialogDurationMicros)
        val keyboardDuration = metrics.keyboardDurationMicros
        // etmus and dmus are always written; kdmus is written only when a keyboard duration
        // exists.
        if(keyboardDuration != null) {
          json.put("kdmus", keyboardDuration.toLong())
        }

        json.toString()
      }
    }
  }

  companion object {
    @JvmStatic
    fun getStringOrNull(key: String, json: JSONObject): String? {
      // getString throws when the key is absent or its value is JSON null; runCatching turns that
      // into null.
      return runCatching { json.getString(key) }.getOrNull()
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun getUserAttributes(json: JSONObject): LinkedHashMap<Any?, String>? {
      // Returns null when there is no user_attributes object, and an empty map when that object is
      // empty.
      val attributes = json.optJSONObject("user_attributes") ?: return null
      val map = jsonObjectToMap(attributes)
      val result = LinkedHashMap<Any?, String>(MapCapacity.capacityFor(map.size))
      for ((key, value) in map) {
        // Values are stored with toString, so a number 5 becomes "5". Insertion order follows
        // jsonObjectToMap's order.
        result[key] = value.toString()
      }

      return result
    }
  }
}
