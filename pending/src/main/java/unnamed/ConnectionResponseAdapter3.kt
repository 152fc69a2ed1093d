/*
 * Converts an AnnouncementsByNetworkId to and from a JSON response object. Reading takes the
 * leading __typename field and then rewinds so PageConnectionAdapter parses the whole object.
 * Writing emits __typename and then writes the connection's edges and pageInfo fields directly
 * into the object already open.
 */
package unnamed

public object ConnectionResponseAdapter : ResponseAdapter<AnnouncementsByNetworkId> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: ResponseJsonReader,
      customScalarAdapters: ScalarAdapters): AnnouncementsByNetworkId {
    var typename: String? = null
    while (true) {
      val nameIndex = reader.selectName(RESPONSE_NAMES)
      if (nameIndex == 0) {
        typename = AdapterHelpers.StringAdapter.fromJson(reader, customScalarAdapters) as String
      } else {
        // The first field other than __typename ends the loop. Rewinding lets the connection
        // adapter reread the object from its start. typename!! throws if __typename was not read
        // first.
        reader.rewind()
        val connection = PageConnectionAdapter.fromJson(reader, customScalarAdapters)
        return AnnouncementsByNetworkId(typename!!, connection)
      }
    }
  }

  public override fun toJson(writer: ResponseJsonWriter, customScalarAdapters: ScalarAdapters,
      `value`: AnnouncementsByNetworkId) {
    writer.name("__typename")
    AdapterHelpers.StringAdapter.toJson(writer, customScalarAdapters, `value`.typename)
    val connection = `value`.currentFragment
    writer.name("edges")
    // Edges are written as a nullable list of nullable edge objects, and pageInfo as a non-null
    // object.
    AdapterHelpers.nullable(AdapterHelpers.list(AdapterHelpers.nullable(AdapterHelpers.obj(EdgeAdapter, false))))
      .toJson(writer, customScalarAdapters, connection.edges)
    writer.name("pageInfo")
    AdapterHelpers.obj(PageInfoAdapter, true).toJson(writer, customScalarAdapters, connection.pageInfo)
  }
}
