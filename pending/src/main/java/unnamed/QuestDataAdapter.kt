/*
 * Reads and writes a response object whose only field, quest, is nullable and handled by
 * UserProgressWrapperAdapter wrapped through mh.
 */
package unnamed

object QuestDataAdapter : fh<QuestData4> {
  override fun b(reader: oka, customScalarAdapters: n94): QuestData4 {
    var quest: Quest17? = null

    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> quest = mh.b(mh.c(UserProgressWrapperAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the name never appears in the input, quest stays null.
    return QuestData4(quest = quest)
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: QuestData4) {
    writer.Z("quest")
    mh.b(mh.c(UserProgressWrapperAdapter, false)).a(writer, customScalarAdapters, value.quest)
  }

  val RESPONSE_NAMES = listOf("quest")
}
