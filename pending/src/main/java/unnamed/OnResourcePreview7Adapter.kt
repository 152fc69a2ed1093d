/*
 * Converts OnResourcePreview7 to and from one "subtype" entry: b fills the field when reader.l0
 * yields 0 and leaves the loop on any other result, and a writes the key and then the value.
 */
package unnamed

internal object OnResourcePreview7Adapter : fh<OnResourcePreview7> {
  private val RESPONSE_KEYS = listOf("subtype")
  override fun b(reader: oka, customScalarAdapters: n94): OnResourcePreview7 {
    var _subtype: String? = null
    loop@ while (true) {
      when (reader.l0(RESPONSE_KEYS)) {
        0 -> _subtype = mh.a.b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // This throws NullPointerException if the loop ended before any subtype entry was read.
    return OnResourcePreview7(subtype = _subtype!!)
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: OnResourcePreview7) {
    writer.Z("subtype")
    mh.a.a(writer, customScalarAdapters, value.subtype)
  }
}
