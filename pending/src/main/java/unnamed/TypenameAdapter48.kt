/*
 * Writes and parses FavouriteNode as a typename field plus a content-item fragment. The fragment
 * is read from the same object after rewinding the reader.
 */
package unnamed

object FavouriteNodeAdapter : fh<FavouriteNode> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: FavouriteNode
    ) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.typename)
        val keys = ContentItemAdapter5.keys
        ContentItemAdapter5.writeContentItem(writer, customScalarAdapters, value.favouriteFragment)
    }

    override fun b(reader: oka, customScalarAdapters: n94): FavouriteNode {
        var typename: String? = null

        while (true) {
            // Index 0 matches __typename, and any other result ends the loop.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> typename = mh.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding lets ContentItemAdapter5 read its fragment fields from the same object this
        // loop consumed.
        reader.rewind()
        val favouriteFragment = ContentItemAdapter5.readContentItem(reader, customScalarAdapters)

        // Throws NullPointerException when no __typename was read.
        return FavouriteNode(typename!!, favouriteFragment)
    }
}
