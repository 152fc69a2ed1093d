/*
 * Wraps a JSONObject given by setData and returned by getData. putInt fails with a null error
 * until setData has run, and it turns JSON errors into RuntimeExceptions.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

public class JsonObjectWriter : JsonPayload {
  @JvmField
  public var jsonObject: JSONObject? = null

  public fun putInt(`value`: Int, key: String) {
    try {
      jsonObject!!.put(key, value)
    } catch (e: JSONException) {
      throw RuntimeException("Illegal JSON value $key: $value")
    }
  }

  override fun getData(): Any? = jsonObject

  override fun setData(data: JSONObject) {
    jsonObject = data
  }
}
