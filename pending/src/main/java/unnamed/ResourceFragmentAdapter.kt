/*
 * Converts OnResource4 to and from a single "subtype" entry: b stores the value read for index 0
 * and stops on any other result, and a writes the key and then the value.
 */
package unnamed

internal object ResourceFragmentAdapter : fh<OnResource4> {
  private val RESPONSE_KEYS = listOf("subtype")
  override fun b(reader: oka, customScalarAdapters: n94): OnResource4 {
    var _subtype: String? = null
    loop@ while (true) {
      when (reader.l0(RESPONSE_KEYS)) {
        0 -> _subtype = mh.a.b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // This fails with NullPointerException when no subtype entry was read.
    return OnResource4(subtype = _subtype!!)
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: OnResource4) {
    writer.Z("subtype")
    mh.a.a(writer, customScalarAdapters, value.subtype)
  }
}
