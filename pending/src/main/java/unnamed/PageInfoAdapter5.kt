/*
 * Converts a page info fragment to and from JSON with static methods in the companion object.
 * fromJson asks the reader which of the four names in pageInfoFields comes next and stores the
 * value by its index. It stops when the reader returns an index outside 0..3. toJson writes the
 * same four names in the same order.
 */
package unnamed

/**
 * Reads and writes the cursor and paging flags of a page info object.
 */
abstract class PageInfoAdapter5 : fh<PageInfoFragment> {
  companion object {
    @JvmField
    val pageInfoFields = listOf("endCursor", "startCursor", "hasNextPage", "hasPreviousPage")

    @JvmStatic
    fun fromJson(reader: oka, customScalarAdapters: n94): PageInfoFragment {
      var endCursor: String? = null
      var startCursor: String? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null

      while(true) {
        when (reader.l0(pageInfoFields)) {
          0 -> endCursor = mh.h.b(reader, customScalarAdapters)
          1 -> startCursor = mh.h.b(reader, customScalarAdapters)
          2 -> hasNextPage = mh.f.b(reader, customScalarAdapters)
          3 -> hasPreviousPage = mh.f.b(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both cursors may stay null, but a response without hasNextPage or hasPreviousPage throws a
      // NullPointerException here.
      return PageInfoFragment(
        endCursor = endCursor,
        startCursor = startCursor,
        hasNextPage = hasNextPage!!,
        hasPreviousPage = hasPreviousPage!!
      )
    }

    @JvmStatic
    fun toJson(
      writer: tla,
      customScalarAdapters: n94,
      `value`: PageInfoFragment
    ) {
      writer.Z("endCursor")
      mh.h.a(writer, customScalarAdapters, value.endCursor)

      writer.Z("startCursor")
      mh.h.a(writer, customScalarAdapters, value.startCursor)

      writer.Z("hasNextPage")
      mh.f.a(writer, customScalarAdapters, value.hasNextPage)

      writer.Z("hasPreviousPage")
      mh.f.a(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }
}
