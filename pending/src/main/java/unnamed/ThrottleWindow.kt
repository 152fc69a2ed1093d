/*
 * Mutable counters and flags tied to a limit; timestamp is the current time in milliseconds as a
 * decimal string, captured at construction.
 */
package unnamed

import com.instabug.library.util.TimeUtils

class ThrottleWindow(val limit: Int, val limitsApplier: NetworkDetailsLocalDao) {
    var attemptCount: Int = 0
    var maxAttempts: Int = 0
    var isFlagged: Boolean = false
    var timestamp: String = TimeUtils.currentTimeMillis().toString()
    var isActive: Boolean = true
}
