/*
 * Reads and writes a Page whose only property, page, goes through the object mh.c returns for
 * PageResponseAdapter2 and false. readPage requires page and throws NullPointerException via !! if
 * it never arrives.
 */
package unnamed

internal object PageResponseAdapter {
  val PAGE_FIELD_NAMES = listOf("page")

  fun readPage(reader: oka, customScalarAdapters: n94): Page {
    var page: PageRecommendation? = null
    while (true) {
      when (reader.l0(PAGE_FIELD_NAMES)) {
        0 -> page = mh.c(PageResponseAdapter2, false).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return Page(page = page!!)
  }

  fun writePage(writer: tla, customScalarAdapters: n94, value: Page) {
    writer.Z("page")
    mh.c(PageResponseAdapter2, false).a(writer, customScalarAdapters, value.page)
  }
}
