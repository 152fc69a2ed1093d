/*
 * Converts a NameCode to and from a two-field object: b stores each field by its position in
 * RESPONSE_NAMES and stops when reader.l0 returns anything but 0 or 1, while a writes name and
 * then the code's rawValue.
 */
package unnamed

public object NameCodeAdapter : fh<NameCode> {
  public val RESPONSE_NAMES: List<String> = listOf("name", "code")

  public override fun b(reader: oka, customScalarAdapters: n94):
      NameCode {
    var name: String? = null
    var code: CodeScalar? = null
    while(true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> name = mh.a.b(reader, customScalarAdapters)
        1 -> code = CodeScalar.safeValueOf(
          AdapterHelpers.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        )
        else -> break
      }
    }
    // A field that was never read is still null here, so !! throws.
    return NameCode(
      name = name!!,
      code = code!!
    )
  }

  public override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: NameCode,
  ) {
    writer.Z("name")
    mh.a.a(writer, customScalarAdapters, value.name)
    writer.Z("code")
    writer.z(value.code.rawValue)
  }
}
