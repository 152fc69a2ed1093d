/*
 * Serializes and parses Node6 response objects. Writing emits the seven base fields in order, then
 * output for whichever of the Resource or ResourcePreview parts is present. Reading collects base
 * fields by their index in RESPONSE_FIELDS until the reader returns any other index. It then uses
 * __typename to decide which fragments to parse after rewinding the reader, and builds the Node6.
 */
package unnamed

object ResourceAdapter6 : fh<Node6> {
    /**
     * reader.l0 returns a position in this list and the when branches in b are keyed to those
     * positions, so inserting a name shifts every later branch.
     */
    private val RESPONSE_FIELDS = listOf(
        "__typename",
        "author",
        "id",
        "title",
        "averageRating",
        "totalDuration",
        "coverAsset"
    )

    override fun a(writer: tla, customScalarAdapters: n94, value: Node6) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.typeName)
        writer.Z("author")
        mh.c(
            Author2Adapter,
            false
        ).a(writer, customScalarAdapters, value.author)
        writer.Z("id")
        mh.a.a(writer, customScalarAdapters, value.id)
        writer.Z("title")
        mh.a.a(writer, customScalarAdapters, value.title)
        writer.Z("averageRating")
        mh.i.a(writer, customScalarAdapters, value.averageRating)
        writer.Z("totalDuration")
        mh.c.a(writer, customScalarAdapters, value.totalDuration)
        writer.Z("coverAsset")
        mh.b(
            mh.c(
                CoverAssetAdapter,
                false
            )
        ).a(writer, customScalarAdapters, value.coverAsset)
        // For onResource only its subtype field is written here, while the ResourcePreview part is
        // written entirely by SubtypeAdapter4.
        val onResource = value.onResource
        if (onResource != null) {
            writer.Z("subtype")
            mh.h.a(writer, customScalarAdapters, onResource.subtype)
        }
        val onResourcePreview = value.onResourcePreview
        if (onResourcePreview != null) {
            SubtypeAdapter4.write(writer, customScalarAdapters, onResourcePreview)
        }
    }

    /**
     * Fields may arrive in any order, and a repeated key overwrites the earlier value.
     */
    override fun b(reader: oka, customScalarAdapters: n94): Node6 {
        var typeName: String? = null
        var author: Author2? = null
        var id: String? = null
        var title: String? = null
        var averageRating: Double? = null
        var totalDuration: Double? = null
        var coverAsset: CoverAsset? = null
        while (true) {
            when (reader.l0(RESPONSE_FIELDS)) {
                0 -> typeName = mh.a.b(reader, customScalarAdapters)
                1 -> author = mh.c(
                    Author2Adapter,
                    false
                ).b(reader, customScalarAdapters)
                2 -> id = mh.a.b(reader, customScalarAdapters)
                3 -> title = mh.a.b(reader, customScalarAdapters)
                4 -> averageRating =
                    mh.i.b(
                        reader,
                        customScalarAdapters
                    ) as Double?
                5 -> totalDuration =
                    mh.c.b(
                        reader,
                        customScalarAdapters
                    ) as Double?
                6 -> coverAsset = mh.b(
                    mh.c(
                        CoverAssetAdapter,
                        false
                    )
                ).b(reader, customScalarAdapters) as CoverAsset?
                else -> {
                    // __typename gets an explicit check before construction because fragment
                    // selection depends on it.
                    if (typeName == null) {
                        throw IllegalStateException("__typename was not found")
                    }
                    // mom.F is given the type name and customScalarAdapters.a. On a match, the
                    // reader is rewound first because the base loop has already consumed the
                    // object's fields.
                    val subtypeData = if (mom.F(
                            mom.O("Resource"),
                            customScalarAdapters.a.i(), typeName, customScalarAdapters.a
                        )
                    ) {
                        reader.rewind()
                        SubtypeAdapter3.readSubtype(reader, customScalarAdapters)
                    } else null
                    val onResourcePreview = if (mom.F(
                            mom.O("ResourcePreview"),
                            customScalarAdapters.a.i(), typeName, customScalarAdapters.a
                        )
                    ) {
                        reader.rewind()
                        SubtypeAdapter4.read(reader, customScalarAdapters)
                    } else null
                    // author, id, title and totalDuration are required, and a missing one throws
                    // NullPointerException from !!. averageRating and coverAsset may be null, and
                    // each fragment is null when its type does not match.
                    return Node6(
                        typeName = typeName,
                        author = author!!,
                        id = id!!,
                        title = title!!,
                        averageRating = averageRating,
                        totalDuration = totalDuration!!,
                        coverAsset = coverAsset,
                        onResource = subtypeData,
                        onResourcePreview = onResourcePreview
                    )
                }
            }
        }
    }
}
