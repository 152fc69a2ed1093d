/*
 * Converts FeedItem2 to and from a reader and writer: __typename is read first, then the reader is
 * rewound and the whole object goes to PostsConnectionAdapter for the fragment.
 */
package unnamed

object ResponseDataAdapter2 : fh<FeedItem2> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun b(reader: oka, customScalarAdapters: n94): FeedItem2 {
      var __typename: kotlin.String? = null
      while (true) {
        // The loop ends at the first l0 result other than 0.
        when (reader.l0(RESPONSE_NAMES)) {
          0 -> __typename = mh.a.b(reader, customScalarAdapters) as kotlin.String?
          else -> break
        }
      }
      reader.rewind()
      val tmp0_feedFragment = PostsConnectionAdapter.fromJson(reader, customScalarAdapters)
      // The !! throws NullPointerException when the object had no __typename field.
      val __typenameFeedFragment = __typename!!
      return FeedItem2(
        __typename = __typenameFeedFragment,
        feedFragment = tmp0_feedFragment
      )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: FeedItem2) {
      val q = value
      writer.Z("__typename")
      mh.a.a(writer, customScalarAdapters, q.__typename)
      PostsConnectionAdapter.toJson(writer, customScalarAdapters, q.feedFragment)
    }
}
