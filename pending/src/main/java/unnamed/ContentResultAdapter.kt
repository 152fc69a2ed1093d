/*
 * Reads and writes a lesson Content object's number, title and content. The reader loop stores
 * each field by its index in RESPONSE_NAMES and stops as soon as l0 returns anything outside 0 to
 * 2.
 */
package unnamed

object ContentResultAdapter : fh<LessonsSummaryDatum2.ProgramLessons.Content> {
  private val RESPONSE_NAMES = listOf("number", "title", "content")

  override fun b(reader: oka, customScalarAdapters: n94):
    LessonsSummaryDatum2.ProgramLessons.Content {
    var number: Int? = null
    var title: String? = null
    var content: String? = null

    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> number = mh.b.b(reader, customScalarAdapters) as Int?
        1 -> title = mh.a.b(reader, customScalarAdapters) as String?
        2 -> content = mh.a.b(reader, customScalarAdapters) as String?
        else -> break
      }
    }

    // All three fields must have been read; a missing one fails here with a NullPointerException
    // from the !! operator.
    return LessonsSummaryDatum2.ProgramLessons.Content(
      number = number!!,
      title = title!!,
      content = content!!
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    value: LessonsSummaryDatum2.ProgramLessons.Content
  ) {
    writer.Z("number")
    mh.b.a(writer, customScalarAdapters, value.number)
    writer.Z("title")
    mh.a.a(writer, customScalarAdapters, value.title)
    writer.Z("content")
    mh.a.a(writer, customScalarAdapters, value.content)
  }
}
