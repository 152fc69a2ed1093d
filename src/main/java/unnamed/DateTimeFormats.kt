package unnamed

import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * java.time formatters of the create-event form; patterns as in connections utils/date.
 */
object DateTimeFormats {
  val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy")

  val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

  val zoneOffsetFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("O")

  /** The system zone when [id] is null. */
  fun toZoneId(id: String?): ZoneId = id?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()
}
