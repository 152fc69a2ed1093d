/*
 * Describes one HTTP call as immutable data: URL, method, headers, an optional body with a
 * compression flag, and timeouts that default to 15 and 20 seconds.
 */
package unnamed

data class HttpRequest(
    val url: String,
    val method: HttpMethod,
    val headers: Map<String, String> = emptyMap(),
    val body: String? = null,
    val compressBody: Boolean = false,
    val connectTimeoutMs: Int = DEFAULT_CONNECT_TIMEOUT_MS,
    val readTimeoutMs: Int = DEFAULT_READ_TIMEOUT_MS
) {
  companion object {
    /**
     * Standard JSON headers are kept separate from the headers field, which defaults to empty.
     */
    val defaultHeaders: Map<String, String> = mapOf(
        "Content-Type" to "application/json; charset=utf-8",
        "Accept" to "application/json"
    )

    private const val DEFAULT_CONNECT_TIMEOUT_MS = 15_000
    private const val DEFAULT_READ_TIMEOUT_MS = 20_000
  }
}
