/*
 * Immutable state of a privacy request: whether it is open, its status, whether it can be
 * cancelled, and an untyped request time.
 */
package unnamed

data class PrivacyRequestFragment(
    val open: Boolean,
    val status: PrivacyRequestStatus,
    val cancellable: Boolean,
    val requestedAt: Any?,
)
