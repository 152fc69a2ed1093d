/*
 * Lists the HTTP status codes treated as retryable: 408, 429, 500 and 502 to 504.
 */
package unnamed

object RetryableStatusCodes {
    val retryableStatusCodes = setOf(408, 429, 500, 502, 503, 504)
}
