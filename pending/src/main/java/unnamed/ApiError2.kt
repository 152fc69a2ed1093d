/*
 * Serializable API error with code, message and data; severity defaults to CRITICAL, and toString
 * shows code, message and severity only.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ApiError2(
    val code: Int,
    val message: String,
    val errorData: ErrorData,
    val extensions: LegacyErrorData? = null,
    val errorSeverity: ErrorSeverity = ErrorSeverity.CRITICAL
) {
    override fun toString(): String {
        return "$code: $message (Severity: $errorSeverity)"
    }
}
