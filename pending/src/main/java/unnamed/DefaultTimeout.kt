/*
 * Exposes a timeout that init always sets to the companion constant DEFAULT_TIMEOUT of ten
 * seconds.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DefaultTimeout(sdk: ExtendedOpenTelemetrySdk) {
    val timeout: Duration

    companion object {
        val DEFAULT_TIMEOUT: Duration = 10.toDuration(DurationUnit.SECONDS)
    }

    init {
        timeout = DEFAULT_TIMEOUT
    }
}
