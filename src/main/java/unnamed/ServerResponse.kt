/*
 * Holds a response's status code, body stream and headers, and checks whether the content type is
 * JSON.
 */
package unnamed

import java.io.InputStream
import java.util.Locale

internal data class ServerResponse(val statusCode: Int, val body: InputStream, val headers: Map<String, List<String>>) {
    // Header names are compared case-insensitively
    fun isJsonContentType() = headers.mapKeys { (key, _) -> key.lowercase(Locale.getDefault()) }["content-type"]?.any { it.startsWith("application/json", true) } ?: false
}
