/*
 * Builds a failed result from a JSON response, passing FAILED and 1 to the base and reading the
 * response's message.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

internal class JsonFailureResult @Throws(JSONException::class) constructor(response: JSONObject) : EventBusDelegate(
    ResultStatus.FAILED, 1
) {
    val message: String = with(response) {
        ViewVisibilityUtils.readMessage(this)
    }
}
