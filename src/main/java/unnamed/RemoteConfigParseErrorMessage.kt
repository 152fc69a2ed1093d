/*
 * Builds a remote config parse error message lazily, so the text is created only when invoke runs.
 */
package unnamed

import com.google.gson.JsonSyntaxException

class RemoteConfigParseErrorMessage(
    private val exception: JsonSyntaxException,
    // 0: the config was read from storage
    private val variant: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (variant) {
            // A null exception message prints as the word null in the text.
            0 -> "Error parsing remote config from storage: ${exception.message}"
            else -> "Error parsing remote config: ${exception.message}"
        }
    }
}
