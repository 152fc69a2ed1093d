/*
 * Converts StandaloneResource2 to and from a response with the single field edges, handing the
 * list to NodeAdapter42 wrapped in nested mh calls; b builds the object from reader and a emits it
 * through writer.
 */
package unnamed

public object EdgesAdapter19 : fh<StandaloneResource2> {
  public val RESPONSE_NAMES: List<String> = listOf("edges")

  public override fun b(reader: oka, customScalarAdapters: n94):
      StandaloneResource2 {
    var _edges: List<StandaloneResource3?>? = null
    // The loop runs while reader yields 0 for RESPONSE_NAMES, and any other value ends it, so when
    // no edges field is read the result has edges null.
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> _edges = mh.b(mh.a(mh.b(mh.c(NodeAdapter42,
            false)))).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return StandaloneResource2(
      edges = _edges
    )
  }

  public override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: StandaloneResource2,
  ) {
    writer.Z("edges")
    mh.b(mh.a(mh.b(mh.c(NodeAdapter42,
        false)))).a(writer, customScalarAdapters, value.edges)
  }
}
