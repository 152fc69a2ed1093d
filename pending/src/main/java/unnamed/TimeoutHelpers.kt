/*
 * Reads a license key provider's current error, or waits up to 60 seconds for a pinned marker.
 */
package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

val timeout = 60.seconds

fun LicenseKeyProvider.errorMessage(): String? {
    // Any current value other than LicenseKeyError yields null.
    return when (val licenseKey = getKey().value) {
        is LicenseKeyError -> {
            licenseKey.message
        }

        else -> {
            null
        }
    }
}

// Falls back to TimedOutMarker when nothing arrives within the timeout.
suspend fun LicenseKeyProvider.awaitWithTimeout(): PinnedMarker {
    return withTimeoutOrNull(timeout) {
        // Values that are not PinnedMarker are skipped, and the first matching value is returned.
        getKey().filterIsInstance<PinnedMarker>().first()
    } ?: TimedOutMarker
}
