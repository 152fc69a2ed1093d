/*
 * Reads and writes a reaction count object whose two fields, count and reaction, are both
 * required; the reaction travels as its raw string and is turned into a ReactionType.
 */
package unnamed

object ReactionCountAdapter3 : fh<ReactionsTypesCount2> {
  private val responseNames = listOf("count", "reaction")
  override fun b(reader: oka, customScalarAdapters: n94): ReactionsTypesCount2 {
    var count: Int? = null
    var reaction: ReactionType? = null
    while (true) {
      // An index of 0 fills count, 1 fills reaction, and anything else ends the loop.
      when (reader.l0(responseNames)) {
        0 -> count = mh.b.b(reader, customScalarAdapters)
        1 -> reaction = ReactionTypeLookup.fromRawValue(AdapterReads.readString(reader, "reader", customScalarAdapters, "customScalarAdapters"))
        else -> break
      }
    }
    // If either field never appeared, the !! throws NullPointerException here.
    return ReactionsTypesCount2(
        count = count!!,
        reaction = reaction!!
    )
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: ReactionsTypesCount2) {
    writer.Z("count")
    mh.b.a(writer, customScalarAdapters, value.count)
    writer.Z("reaction")
    writer.z(value.reaction.rawValue)
  }
}
