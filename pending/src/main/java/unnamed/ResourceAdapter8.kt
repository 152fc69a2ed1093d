/*
 * Converts NotificationNode to and from a field stream. The a method writes the base fields by
 * name and then any present fragments. The b method reads the fields listed in RESPONSE_FIELDS
 * until an unknown position appears, requires __typename, and rewinds to parse the Resource and
 * ResourcePreview fragments when the type filter matches. It then builds the node, where every
 * field except averageRating is required.
 */
package unnamed

object ResourceAdapter8 : fh<NotificationNode> {
    /**
     * The base keys are written in RESPONSE_FIELDS order. The fragments follow only when
     * onResource or onResourcePreview is non-null.
     */
    override fun a(writer: tla, customScalarAdapters: n94, `value`: NotificationNode) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.__typename)
        writer.Z("id")
        mh.a.a(writer, customScalarAdapters, value.id)
        writer.Z("title")
        mh.a.a(writer, customScalarAdapters, value.title)
        writer.Z("averageRating")
        mh.i.a(writer, customScalarAdapters, value.averageRating)
        writer.Z("author")
        mh.c(AuthorAdapter, false).a(writer, customScalarAdapters, value.author)
        writer.Z("totalDuration")
        mh.c.a(writer, customScalarAdapters, value.totalDuration)
        writer.Z("coverAsset")
        mh.c(NotificationCoverAssetAdapter, false).a(writer, customScalarAdapters, value.coverAsset)
        value.onResource?.let { SubtypeAdapter8.toJson(writer, customScalarAdapters, it) }
        value.onResourcePreview?.let { NotificationResourcePreviewAdapter.writeSubtype(writer, customScalarAdapters, it) }
    }

    override fun b(reader: oka, customScalarAdapters: n94): NotificationNode {
        var __typename: String? = null
        var id: String? = null
        var title: String? = null
        var averageRating: Double? = null
        var author: NotificationAuthor? = null
        var totalDuration: Double? = null
        var coverAsset: NotificationCoverAsset? = null

        loop@ while (true) {
            // The branch numbers match positions in RESPONSE_FIELDS, so reordering that list
            // requires renumbering here. Any other value ends the loop.
            when (reader.l0(RESPONSE_FIELDS)) {
                0 -> __typename = mh.a.b(reader, customScalarAdapters)
                1 -> id = mh.a.b(reader, customScalarAdapters)
                2 -> title = mh.a.b(reader, customScalarAdapters)
                3 -> averageRating = mh.i.b(reader, customScalarAdapters)
                4 -> author = mh.c(AuthorAdapter, false).b(reader, customScalarAdapters)
                5 -> totalDuration = mh.c.b(reader, customScalarAdapters)
                6 -> coverAsset = mh.c(NotificationCoverAssetAdapter, false).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // check throws IllegalStateException with this message when the type name was never read.
        check(__typename != null) {
            "__typename was not found"
        }

       var onResource:ResourceEvent? = null
        if (ServiceLocator2.evaluateCondition(ServiceLocator2.createTypeFilter("Resource"), customScalarAdapters.a.getPossibleTypes(), __typename, customScalarAdapters.a)) {
            // The reader is rewound before each fragment read so each fragment adapter reads the
            // same object again.
            reader.rewind()
            onResource = SubtypeAdapter8.fromJson(reader, customScalarAdapters)
        }
        var onResourcePreview: NotificationResourcePreview? = null
        if (ServiceLocator2.evaluateCondition(ServiceLocator2.createTypeFilter("ResourcePreview"), customScalarAdapters.a.getPossibleTypes(), __typename, customScalarAdapters.a)) {
            reader.rewind()
            onResourcePreview = NotificationResourcePreviewAdapter.readSubtype(reader, customScalarAdapters)
        }

        // The !! fields throw NullPointerException if absent. A fragment whose type filter did not
        // match stays null.
        return NotificationNode(
            __typename = __typename,
            id = id!!,
            title = title!!,
            averageRating = averageRating,
            author = author!!,
            totalDuration = totalDuration!!,
            coverAsset = coverAsset!!,
            onResource = onResource,
            onResourcePreview = onResourcePreview
        )
    }

    /**
     * The order of this list defines the indices used in b.
     */
    val RESPONSE_FIELDS: List<String> =
        listOf("__typename", "id", "title", "averageRating", "author", "totalDuration", "coverAsset")
}
