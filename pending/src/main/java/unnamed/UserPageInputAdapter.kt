/*
 * Converts a Mention to and from a JSON object with length, offset and user fields, nesting the
 * user through the profile adapter.
 */
package unnamed

internal object UserPageInputAdapter : fh<Mention> {

  val RESPONSE_FIELDS = listOf("length", "offset", "user")

  override fun b(reader: oka, customScalarAdapters: n94): Mention {
    var length: Int? = null
    var offset: Int? = null
    var user: User? = null
    while (true) {
      // Branches follow RESPONSE_FIELDS order; any index outside them ends the loop.
      val index = reader.l0(RESPONSE_FIELDS)
      when (index) {
        0 -> length = mh.b.b(reader, customScalarAdapters)
        1 -> offset = mh.b.b(reader, customScalarAdapters)
        2 -> user = mh.c(ProfileAdapter8, false).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Any field still missing throws here; a repeated field keeps its last value.
    return Mention(length!!, offset!!, user!!)
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: Mention) {
    writer.Z("length")
    // Writes the value with the adapter, then the name of the next field
    JsonFieldWriter.writeField(value.length, mh.b, writer, customScalarAdapters, "offset")
    JsonFieldWriter.writeField(value.offset, mh.b, writer, customScalarAdapters, "user")
    mh.c(ProfileAdapter8, false).a(writer, customScalarAdapters, value.user)
  }
}
