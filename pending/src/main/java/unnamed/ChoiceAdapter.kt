/*
 * Converts a GrowthArea to and from a keyed stream. Reading fills name, id and outcomes in
 * whatever order their keys arrive, and writing always emits them as name, id, outcomes. The
 * outcomes list passes through the same NameIdQuestsAdapter chain in both directions.
 */
package unnamed

object ChoiceAdapter : fh<GrowthArea> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "id",
      "outcomes"
  )

  override fun b(reader: oka, customScalarAdapters: n94):
      GrowthArea {
    var _name: String? = null
    var _id: String? = null
    var _outcomes: List<Any>? = null
    loop@ while (true) {
      // Results 0 to 2 pick the matching RESPONSE_NAMES entry. Any other result ends the loop, so
      // fields that never matched stay null.
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> _name = mh.h.b(reader, customScalarAdapters)
        1 -> _id = mh.h.b(reader, customScalarAdapters)
        2 -> _outcomes = mh.b(mh.a(mh.b(mh.c(NameIdQuestsAdapter,
            false)))).b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GrowthArea(
      name = _name,
      id = _id,
      outcomes = _outcomes
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: GrowthArea
  ) {
    writer.Z("name")
    mh.h.a(writer, customScalarAdapters, value.name)
    writer.Z("id")
    mh.h.a(writer, customScalarAdapters, value.id)
    writer.Z("outcomes")
    mh.b(mh.a(mh.b(mh.c(NameIdQuestsAdapter,
        false)))).a(writer, customScalarAdapters, value.outcomes)
  }
}
