/*
 * Calls a suspending API block and returns its result: a success comes back at once, a failure is
 * first logged at info level with its error, and any other result makes the loop call the block
 * again.
 */
package unnamed

internal class ApiCallRetrier(
    val retryPolicy: PostMetricsCalculationInput
) {
    private val logger by taggedLogger("CallRetryService")

    suspend fun <T> execute(block: suspend () -> ApiResponse<T>): ApiResponse<T> {
        val attempt = 1

        while (true) {
            val result = block()
            if (result is SuccessResult) return result
            if (result is Failure) {
                logger.i {
                    "API call failed (attempt $attempt). " +
                        "Giving up for now, will retry when connection recovers. " +
                        "Error was ${result.value}"
                }
                return result
            }
        }
    }
}
