/*
 * Converts Series2 to and from a response object with four fields. Reading assigns coverAsset,
 * title, id or featured for results 0 to 3, in RESPONSE_NAMES order, and stops on any other
 * result. Writing emits the same four names in the same order.
 */
package unnamed

public object Series2Adapter : fh<Series2> {
  public override fun b(reader: oka, customScalarAdapters: n94):
      Series2 {
    var _coverAsset: SeriesCoverAsset? = null
    var title: String? = null
    var id: String? = null
    var featured: Boolean? = null
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> _coverAsset = mh.b(mh.c(UrlAdapter40, false)).b(reader,
            customScalarAdapters)
        1 -> title = mh.a.b(reader, customScalarAdapters)
        2 -> id = mh.a.b(reader, customScalarAdapters)
        3 -> featured = mh.f.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // title, id and featured must all have been read, or the !! throws a NullPointerException;
    // coverAsset may stay null.
    return Series2(_coverAsset, title!!, id!!, featured!!)
  }

  public override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: Series2,
  ) {
    writer.Z("coverAsset")
    mh.b(mh.c(UrlAdapter40, false)).a(writer, customScalarAdapters,
        value._coverAsset)
    writer.Z("title")
    mh.a.a(writer, customScalarAdapters, value.title)
    writer.Z("id")
    mh.a.a(writer, customScalarAdapters, value.id)
    writer.Z("featured")
    mh.f.a(writer, customScalarAdapters, value.featured)
  }

  private val RESPONSE_NAMES: List<String> = listOf("coverAsset", "title", "id", "featured")
}
