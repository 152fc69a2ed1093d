/*
 * Converts an EdgesWrapper to and from its single "edges" field, which is read and written with
 * the same composed adapter chain over NodeAdapter39. Reading loops while the reader returns index
 * 0 for the next field. Any other result ends the loop and builds the wrapper, so edges stays null
 * if the field never appears.
 */
package unnamed

public object EdgesAdapter17 : fh<EdgesWrapper> {
  public val FIELD_NAMES: List<String> = xz2.c("edges")

  public override fun b(reader: oka, customScalarAdapters: n94):
      EdgesWrapper {
    var edges: List<NodeWrapper2?>? = null

    while (true) {
      when (reader.l0(FIELD_NAMES)) {
        0 -> edges =
            mh.b(
                    mh.a(
                        mh.b(
                            mh.c(NodeAdapter39, false)
                        )
                    )
                )
                .b(reader, customScalarAdapters)
        else ->
            return EdgesWrapper(
                edges = edges,
            )
      }
    }
  }

  public override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: EdgesWrapper,
  ) {
    // The field name is written before its value, matching the name list used when reading.
    writer.Z("edges")
    mh.b(
        mh.a(
            mh.b(
                mh.c(NodeAdapter39, false)
            )
        )
    ).a(writer, customScalarAdapters, value.edges)
  }
}
