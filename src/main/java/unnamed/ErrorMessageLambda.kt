/*
 * Builds a log message only when invoked. Types 0, 1 and 2 pick fixed prefixes, and any other
 * value gives the webview message. Types 1 and 2 print the whole exception, the others only its
 * message.
 */
package unnamed

class ErrorMessageLambda(
    val throwable: Exception,
    val errorType: Int,
) : () -> String {

    override fun invoke(): String {
        return when (errorType) {
            0 -> {
                "Compose draw error: ${throwable.message}"
            }
            1 -> {
                "Error updating config from storage: $throwable"
            }
            2 -> {
                "Error updating config from remote: $throwable"
            }
            else -> {
                "[Webview] Error performing checks: ${throwable.message}"
            }
        }
    }
}
