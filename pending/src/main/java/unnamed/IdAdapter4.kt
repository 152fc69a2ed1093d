/*
 * Maps IdValue to and from a single "id" field; reading loops until l0 returns anything other than
 * 0.
 */
package unnamed

object IdAdapter4: fh<IdValue> {
  val fieldNames: List<String> = listOf("id")

  override fun a(writer: tla, customScalarAdapters: n94, value: IdValue) {
    writer.Z("id")
    mh.j.a(writer, customScalarAdapters, value.id)
  }

  override fun b(reader: oka, customScalarAdapters: n94): IdValue {
    var id: Int? = null
    while (true) {
      when (reader.l0(fieldNames)) {
        0 -> id = mh.j.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // id stays null if the field never appeared.
    return IdValue(id)
  }
}
