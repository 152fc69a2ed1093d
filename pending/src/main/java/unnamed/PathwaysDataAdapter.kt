/*
 * Writes and reads an object whose one field, "pathways", is handled by an adapter built from
 * EdgesAdapter9, producing PathwaysData.
 */
package unnamed

public object PathwaysDataAdapter : fh {
  @JvmField
  public val RESPONSE_NAMES: List<String> = listOf("pathways")

  public override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: Any?,
  ) {
    val pathwaysData = value as PathwaysData
    writer.Z("pathways")
    mh.b(mh.c(EdgesAdapter9, false)).a(writer, customScalarAdapters,
        pathwaysData.pathways)
  }

  public override fun b(reader: oka, customScalarAdapters: n94): Any {
    var pathways: PathwaysResponse? = null

    while (true) {
      // Only result 0 reads the field; any other result ends the loop, so pathways stays null when
      // it was never read.
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> pathways = mh.b(mh.c(EdgesAdapter9, false)).b(reader,
            customScalarAdapters) as PathwaysResponse?
        else -> break
      }
    }

    return PathwaysData(
      pathways = pathways
    )
  }
}
