/*
 * Pairs an optional list of possibly-null messages with an optional result.
 */
package unnamed

data class CreatePrivacyRequest(
    val messages: List<PrivacyRequestMessage?>?,
    val result: PrivacyRequestResult?
)
