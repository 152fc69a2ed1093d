/*
 * A serializable error report in which analyticsVersion defaults to a fixed string and severity
 * defaults to CRITICAL unless the caller sets them.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ErrorDetail2(
    val platform: String,
    val licenseKey: String?,
    val domain: String,
    val impressionId: String,
    val errorId: Long,
    val timestamp: Long,
    val code: Int?,
    val message: String?,
    val data: ErrorData,
    val httpRequests: List<String>?,
    val analyticsVersion: String = "3.21.1",
    val severity: ErrorSeverity = ErrorSeverity.CRITICAL,
) {
    /**
     * The output is labelled ErrorDetail rather than the class name and includes every field,
     * licenseKey among them.
     */
    override fun toString(): String =
        "ErrorDetail(platform=$platform, licenseKey=$licenseKey, domain=$domain, impressionId=$impressionId" +
            ", errorId=$errorId, timestamp=$timestamp, code=$code, message=$message, data=$data" +
            ", httpRequests=$httpRequests, analyticsVersion=$analyticsVersion, severity=$severity)"
}
