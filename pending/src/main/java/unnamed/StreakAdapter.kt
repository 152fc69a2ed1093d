/*
 * Reads and writes a current-streak object: two untyped dates, a length, the longest streak, a
 * state enum, a calendar week list and a badge. b dispatches on the index that reader.l0 returns
 * for NAMES until no key matches. It then builds CurrentStreak, which requires every field except
 * the two dates. a writes the same keys in NAMES order and emits state as its raw string.
 */
package unnamed

object StreakAdapter : fh<CurrentStreak> {

  val NAMES: List<String> = listOf(
    "currentUserDate",
    "lastDateOnRecord",
    "length",
    "longestStreak",
    "state",
    "calendarWeek",
    "badge",
  )

  @Suppress("NAME_SHADOWING")
  override fun b(reader: oka, customScalarAdapters: n94): CurrentStreak {
    var currentUserDate: Any? = null
    var lastDateOnRecord: Any? = null
    var length: Int? = null
    var longestStreak: LongestStreak2? = null
    var state: StreakState? = null
    var calendarWeek: List<StateAndDateFragmentGQL?>? = null
    var badge: StreakBadge2? = null

    while (true) {
      when (reader.l0(NAMES)) {
        0 -> currentUserDate = mh.l.b(reader, customScalarAdapters)
        1 -> lastDateOnRecord = mh.l.b(reader, customScalarAdapters)
        2 -> length = mh.b.b(reader, customScalarAdapters)
        3 -> longestStreak = mh.c(LengthAndBadgeAdapter, false).b(reader, customScalarAdapters)
        4 -> {
          // The state arrives as a raw string and is compared against each enum constant's
          // rawValue.
          val rawValue = ReaderSupport.nextStringChecked(reader, "reader", customScalarAdapters, "customScalarAdapters")
          // Unknown raw values fall back to UNKNOWN__
          state = StreakState.values().firstOrNull { it.rawValue == rawValue } ?: StreakState.UNKNOWN__
        }
        5 -> calendarWeek = mh.a(mh.c(CalendarWeekItemAdapter, false)).c(reader, customScalarAdapters)
        // Only badge passes true to mh.c; the other nested adapters here pass false.
        6 -> badge = mh.c(TypenameFragmentAdapter6, true).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response that lacks length, longestStreak, state, calendarWeek or badge throws
    // NullPointerException at these !! checks.
    return CurrentStreak(
      currentUserDate = currentUserDate,
      lastDateOnRecord = lastDateOnRecord,
      length = length!!,
      longestStreak = longestStreak!!,
      state = state!!,
      calendarWeek = calendarWeek!!,
      badge = badge!!
    )
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: CurrentStreak) {
    writer.Z("currentUserDate")
    mh.l.a(writer, customScalarAdapters, value.currentUserDate)

    writer.Z("lastDateOnRecord")
    mh.l.a(writer, customScalarAdapters, value.lastDateOnRecord)

    writer.Z("length")
    mh.b.a(writer, customScalarAdapters, value.length)

    writer.Z("longestStreak")
    mh.c(LengthAndBadgeAdapter, false).a(writer, customScalarAdapters, value.longestStreak)

    writer.Z("state")
    // A state that was read as UNKNOWN__ is written back as UNKNOWN__'s own rawValue, not as the
    // unrecognised string that came in.
    writer.z(value.state.rawValue)

    writer.Z("calendarWeek")
    mh.a(mh.c(CalendarWeekItemAdapter, false)).e(writer, customScalarAdapters, value.calendarWeek)

    writer.Z("badge")
    mh.c(TypenameFragmentAdapter6, true).a(writer, customScalarAdapters, value.badge)
  }
}
