/*
 * Wraps a logger delegate, and only code in the same module can construct it.
 */
package unnamed

class LoggingConfig internal constructor(
    val logger: LoggerDelegate,
) {

    companion object {
        @JvmField
        val GSON = com.google.gson.a()
    }

}
