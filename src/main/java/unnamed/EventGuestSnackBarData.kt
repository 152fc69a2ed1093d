/*
 * Holds a guest id and an optional status for a snack bar.
 */
package unnamed

data class EventGuestSnackBarData(
    val guestId: String,
    val status: String?
)
