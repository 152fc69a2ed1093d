/*
 * Reads and writes StatusResponse, whose single nullable status string is handled through mh.h.
 */
package unnamed

public object StatusAdapter : fh<StatusResponse> {
  @JvmField
  public val RESPONSE_NAMES: List<String> = listOf("status")

  override fun b(reader: oka, customScalarAdapters: n94): StatusResponse {
    var _status: String? = null

    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> _status = mh.h.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // status stays null if no field matched, and the writer below emits the name even for a null
    // value.
    return StatusResponse(
      status = _status
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: StatusResponse,
  ) {
    writer.Z("status")
    mh.h.a(writer, customScalarAdapters, value.status)
  }
}
