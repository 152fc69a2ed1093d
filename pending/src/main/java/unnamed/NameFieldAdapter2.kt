/*
 * Reads and writes the single name field of Author21 from a JSON response reader.
 */
package unnamed

object NameFieldAdapter2 : fh<Author21> {

  val RESPONSE_NAMES = listOf("name")

  override fun b(reader: oka, customScalarAdapters: n94): Author21 {
    var name: String ?= null
    while (true) {
      val value = reader.l0(RESPONSE_NAMES)
      when (value) {
        // Index 0 matches "name". Any other result, including no remaining field, ends the loop.
        0 -> name = mh.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if the response had no name field.
    return Author21(
      name = name!!,
    )
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: Author21) {
    writer.Z("name")
    mh.a.a(writer, customScalarAdapters, value.name)
  }
}
