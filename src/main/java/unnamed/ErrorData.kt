/*
 * Serializable error record of message, stack trace lines and extra text, each null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ErrorData(
    val exceptionMessage: String? = null,
    val exceptionStacktrace: Collection<String>? = null,
    val additionalData: String? = null
)
