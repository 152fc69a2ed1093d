/*
 * Converts a PageInfo17 by reading __typename and then rereading the same object from its start
 * through PageInfoAdapter5. Writing puts __typename before the fragment's fields.
 */
package unnamed

object TypenameWrapperAdapter2 : fh<PageInfo17> {
  private val responseNames = listOf("__typename")
  override fun b(reader: oka, customScalarAdapters: n94): PageInfo17 {
    var typename: String? = null
    while (reader.l0(responseNames) == 0) {
      typename = mh.a.b(reader, customScalarAdapters)
    }
    reader.rewind()  // the fragment is read again from the start of the object
    val pageInfoFragment = PageInfoAdapter5.fromJson(reader, customScalarAdapters)
    // Throws NullPointerException if the object held no __typename.
    return PageInfo17(typename!!, pageInfoFragment)
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: PageInfo17) {
    writer.Z("__typename")
    mh.a.a(writer, customScalarAdapters, value.typename)
    PageInfoAdapter5.toJson(writer, customScalarAdapters, value.pageInfoFragment)
  }
}
