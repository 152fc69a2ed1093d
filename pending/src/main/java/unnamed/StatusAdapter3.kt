/*
 * Maps a `StatusValue` to and from its single `status` field. `b` reads fields matched against
 * `RESPONSE_NAMES`, and `a` writes the field name followed by the value.
 */
package unnamed

object StatusAdapter3 : fh<StatusValue> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun b(reader: oka, customScalarAdapters: n94): StatusValue {
      var status: String? = null
    
      while (true) {
        // Index 0 is `status`. Any other result ends the loop, so a missing field leaves `status`
        // null.
        when (reader.l0(RESPONSE_NAMES)) {
          0 -> status = mh.h.b(reader, customScalarAdapters)
          else -> break
        }
      }
      return StatusValue(status)
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: StatusValue) {
      writer.Z("status")
      mh.h.a(writer, customScalarAdapters, value.status)
    }
}
