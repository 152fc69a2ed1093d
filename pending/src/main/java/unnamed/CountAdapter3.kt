/*
 * Converts CountInput to and from a single "count" field. Reading loops while l0 returns 0, and
 * any other result ends it.
 */
package unnamed

public object CountAdapter3 : fh<CountInput> {
  public val RESPONSE_NAMES: List<String> = mutableListOf("count")

  public override fun b(reader: oka, customScalarAdapters: n94):
      CountInput {
    var count: Int? = null
    while(true) {
      when(reader.l0(RESPONSE_NAMES)) {
        0 -> count = mh.b.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if "count" never appeared before the loop ended.
    return CountInput(count!!)
  }

  public override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: CountInput,
  ) {
    writer.Z("count")
    mh.b.a(writer, customScalarAdapters, value.count)
  }
}
