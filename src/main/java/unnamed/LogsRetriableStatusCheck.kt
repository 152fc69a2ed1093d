/*
 * Exposes the logs retry rule as a shared one-argument function object, reported as a reference to
 * RetryableStatusCodes.isLogsRetriableStatusCode.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class LogsRetriableStatusCheck(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?) -> Any? {

    // Request timeout, too many requests and any server error may be retried.
    override fun invoke(code: Any?): Any? {
        // A non-Number argument throws ClassCastException, and fractions are truncated, so 503.7
        // becomes 503.
        val statusCode = (code as Number).toInt()
        // until excludes 600, so 599 is retriable and 600 is not.
        return statusCode == 408 || statusCode == 429 || statusCode in 500 until 600
    }

    companion object {
        @JvmField
        val INSTANCE = LogsRetriableStatusCheck(
            1,
            RetryableStatusCodes::class.java,
            "isLogsRetriableStatusCode",
            "isLogsRetriableStatusCode(I)Z",
            1,
        )
    }
}
