/*
 * Handles a fetch-style request: reads url and options from the JSON arguments, makes the HTTP
 * call on an HttpURLConnection instrumented by Firebase Performance, and reports the outcome
 * through the callback rather than the return value, which is always null. Success yields a JSON
 * object with status, statusText, data, headers and ok. Any exception, including one from a
 * malformed or empty url, yields an ErrorResult that carries its message.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class FetchRequestHandler : FetchHandler {
    override val name = "fetch"
    override fun request(msgId: String, args: JsonObject, callback: ResultHandlerLambda2): String? {
        try {
            // A missing url becomes an empty string, which the URL constructor rejects, so the
            // call ends in the error path.
            val urlString = args["url"]?.jsonPrimitive?.contentOrNull ?: ""
            val optionsJson = args["options"]?.jsonObject ?: JsonObject(emptyMap())

            val method = optionsJson["method"]?.jsonPrimitive?.contentOrNull ?: "GET"
            val body = optionsJson["body"]?.jsonPrimitive?.contentOrNull ?: ""
            val headers = optionsJson["headers"]?.jsonObject ?: JsonObject(emptyMap())

            Log.info("About to fetch; url=$urlString, method=$method")

            val url = URL(urlString)
            val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            connection.requestMethod = method
            connection.connectTimeout = 15000
            connection.readTimeout = 15000

            // A header value that is not a JSON primitive makes jsonPrimitive throw, which also
            // reaches the error callback; JSON null values are skipped.
            headers.forEach { (key, headerValue) ->
                val value = headerValue.jsonPrimitive.contentOrNull
                if (value != null) {
                    connection.setRequestProperty(key, value)
                }
            }

            val headersMap = mutableMapOf<String, String>()
            headers.forEach { (k, v) ->
                val value = v.jsonPrimitive.contentOrNull
                if (value != null) {
                    headersMap[k] = value
                }
            }

            val isGetOrHead = (method == "GET" || method == "HEAD")
            // A body is sent only for methods other than GET and HEAD, and only when it is
            // non-empty. It has to be written before responseCode is read, because reading that
            // completes the request.
            if (!isGetOrHead && body.isNotEmpty()) {
                connection.doOutput = true
                connection.outputStream.use { outputStream ->
                    outputStream.write(body.toByteArray(Charsets.UTF_8))
                    outputStream.flush()
                }
            }

            val status = connection.responseCode

            // From status 400 upward the body comes from errorStream, which can be null and then
            // gives empty data.
            val inputStream = if (status >= 400) connection.errorStream else connection.inputStream
            // Lines are concatenated without separators
            val responseData = inputStream?.let { stream ->
                BufferedReader(InputStreamReader(stream)).use { reader ->
                    val builder = StringBuilder()
                    while (true) {
                        val line = reader.readLine() ?: break
                        builder.append(line)
                    }
                    builder.toString()
                }
            } ?: ""

            // A blank body is reported as "{}", so data is never an empty string.
            val safeData = if (responseData.isEmpty() || responseData.isBlank()) "{}" else responseData
            val statusText = connection.responseMessage ?: ""
            // A header with several values is joined into one string; for example, two Set-Cookie
            // values a and b become "a, b".
            val responseHeaders = connection.headerFields.mapValues { (_, value) ->
                JsonPrimitive(value.joinToString(", "))
            }

            val result = buildJsonObject {
                put("status", status)
                put("statusText", statusText)
                put("data", safeData)
                // The status line is reported under a null key
                val filteredHeaders = responseHeaders.filterKeys { it != null }
                put("headers", JsonObject(filteredHeaders))
                put("ok", status < 400)
            }

            val success = SuccessResult(result.toString())
            callback(success)

        } catch (fetchError: Exception) {
            Log.error("Error during network request", fetchError)
            val errorResult = ErrorResult("Fetch error: ${fetchError.message}")
            callback(errorResult)
        }
        return null
    }
}
