/*
 * Supplies wall-clock and monotonic time from the JVM. Dates come from a fresh Calendar in the
 * default time zone, and a negative seconds value moves the date back.
 */
package unnamed

import java.util.Calendar
import java.util.Date

class SystemTimeProvider : TimeProvider {
    override val now: Date
        get() = Calendar.getInstance().time

    override fun dateAfterSeconds(seconds: Int): Date {
        val instance = Calendar.getInstance()
        instance.add(Calendar.SECOND, seconds)
        return instance.time
    }

    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    override fun nanoTime(): Long = System.nanoTime()
}
