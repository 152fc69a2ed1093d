/*
 * Builds a UserProgress12 from a reader in b and passes one to a writer in a. b gathers six values
 * keyed by their position in RESPONSE_NAMES and then constructs the result; a hands each property
 * name to writer.Z followed by its value, in that same order.
 */
package unnamed

object EnrollmentProgressAdapter3 : fh<UserProgress12> {
  /**
   * The when in b branches on positions in this list, so reordering it without reordering the
   * branches would assign values to the wrong properties.
   */
  val RESPONSE_NAMES = listOf("completed", "enrolledAt", "totalDays", "totalLessons",
      "totalDaysCompleted", "totalLessonsCompleted")

  override  fun b(reader: oka, customScalarAdapters: n94):
      UserProgress12 {
    var completed : Boolean? = null
    var enrolledAt : Any? = null
    var totalDays : Int? = null
    var totalLessons : Int? = null
    var totalDaysCompleted : Int? = null
    var totalLessonsCompleted : Int? = null
    // The loop continues until l0 yields a value outside 0 to 5. Values may come in any order, and
    // a repeated index overwrites the earlier value.
    do{
      when(reader.l0(RESPONSE_NAMES)){
        0 -> completed = mh.f.b(reader, customScalarAdapters)
        1 -> enrolledAt = mh.l.b(reader, customScalarAdapters)
        2 -> totalDays = mh.b.b(reader, customScalarAdapters)
        3 -> totalLessons = mh.b.b(reader, customScalarAdapters)
        4 -> totalDaysCompleted = mh.b.b(reader, customScalarAdapters)
        5 -> totalLessonsCompleted = mh.b.b(reader, customScalarAdapters)
        else -> break
      }
    }while(true)
    // Every property except enrolledAt goes through !!, so a value that never arrived throws
    // NullPointerException here; enrolledAt may stay null.
    return UserProgress12(
      completed = completed!!,
      enrolledAt = enrolledAt,
      totalDays = totalDays!!,
      totalLessons = totalLessons!!,
      totalDaysCompleted = totalDaysCompleted!!,
      totalLessonsCompleted = totalLessonsCompleted!!
    )
  }

  override  fun a(writer: tla, customScalarAdapters: n94, value: UserProgress12) {
    writer.Z("completed")
    mh.f.a(writer, customScalarAdapters, value.completed)
    writer.Z("enrolledAt")
    mh.l.a(writer, customScalarAdapters, value.enrolledAt)
    writer.Z("totalDays")
    mh.b.a(writer, customScalarAdapters, value.totalDays)
    writer.Z("totalLessons")
    mh.b.a(writer, customScalarAdapters, value.totalLessons)
    writer.Z("totalDaysCompleted")
    mh.b.a(writer, customScalarAdapters, value.totalDaysCompleted)
    writer.Z("totalLessonsCompleted")
    mh.b.a(writer, customScalarAdapters, value.totalLessonsCompleted)
  }
}
