/*
 * Timestamped debug message with a unique id, plus a shared formatter for showing entry times.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

data class DebugTimelineEntry(
  val id: UUID,
  val timestamp: Long,
  val message: String,
) {
  /**
   * Builds an entry with a random UUID and the current epoch milliseconds.
   */
  constructor(message: String) : this(UUID.randomUUID(), System.currentTimeMillis(), message)

  companion object {
    // Formats times as 24-hour hours, minutes and seconds, in the default time zone read when the
    // companion object is initialized.
    val TIME_FORMAT: SimpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.US).also {
      it.timeZone = TimeZone.getDefault()
    }
  }
}
