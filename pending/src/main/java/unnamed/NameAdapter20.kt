/*
 * Reads and writes a NamedNode whose only field is "name". b keeps taking values while reader.l0
 * returns 0 and stops on any other result, so name stays null if the field never appears. a writes
 * the key, then the value.
 */
package unnamed

object NameAdapter20 : fh<NamedNode> {
  val FIELD_NAMES: List<String> = listOf("name")

  override fun b(reader: oka, customScalarAdapters: n94): NamedNode {
    var name:String? = null
    loop@while (true) {
      when (reader.l0(FIELD_NAMES)) {
        0 -> name = mh.h.b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return NamedNode(
      name = name
    )
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: NamedNode) {
    writer.Z("name")
    mh.h.a(writer, customScalarAdapters, value.name)
  }
}
