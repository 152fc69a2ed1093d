/*
 * Converts a Certifications value to and from a stream of named fields. Reading loops over the
 * index picked from RESPONSE_NAMES: index 0 fills edges, index 1 fills totalCount, and any other
 * index ends the loop. Writing emits the same two fields in the same order.
 */
package unnamed

internal object ConnectionResponseAdapter : fh {
  private val RESPONSE_NAMES = listOf(
    "edges",
    "totalCount"
  )

  override fun b(reader: oka, customScalarAdapters: n94): Certifications {
    var edges:List<Certifications.Edge?>? = null
    var totalCount:Int? = null
    while(true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> edges =
            mh.b(mh.a(mh.b(mh.c(CertificationsEdgeAdapter, false)))).b(reader,
            customScalarAdapters) as List<Certifications.Edge?>?
        1 -> totalCount = mh.b.b(reader, customScalarAdapters) as Int?
        else -> break
      }
    }
    // A missing edges field stays null, but a missing totalCount makes the !! assertion throw, so
    // every read needs that field.
    return Certifications(
      edges = edges,
      totalCount = totalCount!!
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: Any?,
  ) {
    value as Certifications
    writer.Z("edges")
    mh.b(mh.a(mh.b(mh.c(CertificationsEdgeAdapter, false)))).a(writer, customScalarAdapters, value.edges)
    writer.Z("totalCount")
    mh.b.a(writer, customScalarAdapters, value.totalCount)
  }
}
