/*
 * Reads and writes the Perpetual response object, whose only field is the nullable Boolean
 * perpetual, with the value handled by mh.k.
 */
package unnamed

object PerpetualAdapter : fh<Perpetual> {

  val RESPONSE_NAMES = listOf("perpetual")

  override fun a(writer: tla, customScalarAdapters: n94,
      value: Perpetual) {
    writer.Z("perpetual")
    mh.k.a(writer, customScalarAdapters, value.perpetual)
  }

  override fun b(reader: oka, customScalarAdapters: n94): Perpetual
      {
    var perpetual: Boolean? = null
    while(true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> perpetual = mh.k.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing perpetual key leaves null here instead of failing, unlike a required field.
    return Perpetual(
      perpetual = perpetual
    )
  }
}
