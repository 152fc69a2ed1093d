/*
 * Reads and writes SuccessfulResponse. Its single field, successful, is read until l0 returns
 * anything but 0, and it is written back under the same name.
 */
package unnamed

object SuccessfulResponseAdapter2 : fh<SuccessfulResponse> {

  override fun b(reader: oka, customScalarAdapters: n94): SuccessfulResponse {
    var successful: Boolean? = null

    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> successful = mh.f.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // If successful was never read, !! throws NullPointerException.
    return SuccessfulResponse(
      successful = successful!!
    )
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: SuccessfulResponse) {
    writer.Z("successful")
    mh.f.a(writer, customScalarAdapters, value.successful)
  }

  val RESPONSE_NAMES = listOf("successful")
}
