/*
 * Holds a list of nullable messages and a result, and either may itself be null.
 */
package unnamed

data class CancelPrivacyRequest(
    val messages: List<PrivacyRequestMessage?>?,
    val result: PrivacyRequestResult?
)
