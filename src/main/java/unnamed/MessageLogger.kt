/*
 * Its single abstract log method lets lambdas implement it, and logMessage only forwards to log.
 */
package unnamed

fun interface MessageLogger {
    fun log(msg: String)

    fun logMessage(message: String) {
        log(message)
    }
}
