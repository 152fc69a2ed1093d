/*
 * Reads and writes a recommendation with a string reason and a quest handled by CourseDataAdapter,
 * both written unconditionally.
 */
package unnamed

object QuestRecommendationAdapter : fh<QuestRecommendation> {
  override fun b(reader: oka, customScalarAdapters: n94): QuestRecommendation {
    var reason: String? = null
    var quest: Quest5? = null

    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> reason = mh.a.b(reader, customScalarAdapters)
        1 -> quest = mh.c(CourseDataAdapter, false).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both names must appear in the input; a missing one leaves its variable null and the !!
    // throws NullPointerException.
    return QuestRecommendation(reason = reason!!, quest = quest!!)
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: QuestRecommendation) {
    writer.Z("reason")
    mh.a.a(writer, customScalarAdapters, value.reason)
    writer.Z("quest")
    mh.c(CourseDataAdapter, false).a(writer, customScalarAdapters, value.quest)
  }

  val RESPONSE_NAMES = listOf("reason", "quest")
}
