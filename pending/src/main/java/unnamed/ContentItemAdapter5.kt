/*
 * Writes and parses a FavouriteSource field by field against a fixed list of key names. Nested
 * values go through the adapter combinators built from mh. writeContentItem emits the nine keys in
 * the same order as keys. readContentItem repeatedly matches the reader's next key index, stores
 * the decoded value, and builds the object once an index falls outside the list. Enum fields
 * travel as their rawValue strings.
 */
package unnamed

object ContentItemAdapter5 {
    /**
     * Position matters: readContentItem maps indices 0 to 8 onto these names, so reordering or
     * inserting entries would route values into the wrong fields.
     */
    val keys = listOf(
        "authors", "availabilityV2", "contentGid", "contentV2", "contentId",
        "title", "contentType", "coverAsset", "contentParent"
    )

    fun writeContentItem(
        writer: tla,
        customScalarAdapters: n94,
        value: FavouriteSource
    ) {
        writer.Z("authors")
        mh.a(mh.b(mh.c(NameAdapter17, false)))
            .e(writer, customScalarAdapters, value.authors)
        writer.Z("availabilityV2")
        writer.z(value.availabilityV2.rawValue)
        writer.Z("contentGid")
        mh.a.a(writer, customScalarAdapters, value.contentGid)
        writer.Z("contentV2")
        mh.b(mh.c(TypenameUnionAdapter2, true))
            .a(writer, customScalarAdapters, value.contentV2)
        writer.Z("contentId")
        mh.a.a(writer, customScalarAdapters, value.contentId)
        writer.Z("title")
        mh.a.a(writer, customScalarAdapters, value.title)
        writer.Z("contentType")
        writer.z(value.contentType.rawValue)
        writer.Z("coverAsset")
        mh.c(UrlHolderAdapter, false).a(writer, customScalarAdapters, value.coverAsset)
        writer.Z("contentParent")
        mh.b(mh.c(QuestOrChannelAdapter, true))
            .a(writer, customScalarAdapters, value.contentParent)
    }

    fun readContentItem(reader: oka, customScalarAdapters: n94): FavouriteSource {
        var authors: List<Name?>? = null
        var availabilityV2: Availability? = null
        var contentGid: String? = null
        var contentV2: ItemContent2? = null
        var contentId: String? = null
        var title: String? = null
        var contentType: ItemType? = null
        var coverAsset: CoverAsset14? = null
        var contentParent: ItemDetails? = null

        // Fields that never appear stay null. On exit, authors, availabilityV2, contentGid,
        // contentId, title, contentType and coverAsset are forced with !! and throw if missing,
        // while contentV2 and contentParent may stay null.
        while(true) {
            when (reader.l0(keys)) {
                0 -> authors = mh.a(mh.b(mh.c(NameAdapter17, false)))
                    .c(reader, customScalarAdapters)
                1 -> {
                    val rawValue = reader.nextString()!!
                    // A raw string that matches no enum entry, for example a value added on the
                    // server later, becomes UNKNOWN__ instead of failing; a null string throws at
                    // !!.
                    availabilityV2 = Availability.values().find { it.rawValue == rawValue } ?: Availability.UNKNOWN__
                }
                2 -> contentGid = mh.a.b(reader, customScalarAdapters)
                3 -> contentV2 = mh.b(mh.c(TypenameUnionAdapter2, true))
                    .b(reader, customScalarAdapters)
                4 -> contentId = mh.a.b(reader, customScalarAdapters)
                5 -> title = mh.a.b(reader, customScalarAdapters)
                6 -> {
                    val rawValue = reader.nextString()!!
                    // Same fallback as availabilityV2: any unmatched raw string maps to UNKNOWN__.
                    contentType = ItemType.values().find { it.rawValue == rawValue } ?: ItemType.UNKNOWN__
                }
                7 -> coverAsset = mh.c(UrlHolderAdapter, false)
                    .b(reader, customScalarAdapters)
                8 -> contentParent = mh.b(mh.c(QuestOrChannelAdapter, true))
                    .b(reader, customScalarAdapters)
                else -> return FavouriteSource(
                    authors = authors!!,
                    availabilityV2 = availabilityV2!!,
                    contentGid = contentGid!!,
                    contentV2 = contentV2,
                    contentId = contentId!!,
                    title = title!!,
                    contentType = contentType!!,
                    coverAsset = coverAsset!!,
                    contentParent = contentParent
                )
            }
        }
    }
}
