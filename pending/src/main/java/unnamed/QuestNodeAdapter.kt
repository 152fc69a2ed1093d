/*
 * Converts a QuestNode to and from its serialized form. Reading scans the fields for __typename,
 * then rewinds so the fragment adapter reads the same object from its start; writing emits
 * __typename first, then the fragment's fields.
 */
package unnamed

public object QuestNodeAdapter : fh<QuestNode> {

  public override fun b(reader: oka, customScalarAdapters: n94): QuestNode {
    var __typename: String? = null
    while (true) {
      // Index 0 is __typename; any other result ends the scan.
      when (reader.l0(TYPENAME_ONLY)) {
        0 -> __typename = mh.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the rewind the fragment adapter would start after the fields already consumed.
    reader.rewind()
    val questMeditationFragment = QuestMeditationFragmentAdapter.fromJson(reader, customScalarAdapters)

    // Throws if the scan never found __typename.
    return QuestNode(
      __typename = __typename!!,
      questMeditationFragment = questMeditationFragment
    )
  }

  public override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: QuestNode,
  ) {
    writer.Z("__typename")
    mh.a.a(writer, customScalarAdapters, value.__typename)
    QuestMeditationFragmentAdapter.toJson(writer, customScalarAdapters, value.questMeditationFragment)
  }

  @JvmField
  public val TYPENAME_ONLY: List<String> = listOf("__typename")
}
