package unnamed

/**
 * Adapter for CoverAssetFragment.
 */
object UrlAdapter21 : fh<CoverAssetFragment> {
    /**
     * List of field names.
     */
    val FIELD_NAMES = listOf("url")

    /**
     * Read CoverAssetFragment from JSON.
     *
     * @param reader reader to read from.
     * @param customScalarAdapters Custom scalar adapters.
     * @return CoverAssetFragment instance.
     */
    override fun b(reader: oka, customScalarAdapters: n94): CoverAssetFragment {
        // Stays null when the reader gives no url field.
        var url: String? = null
        // If url shows up more than once, the last value read wins.
        while (reader.l0(FIELD_NAMES) == 0) {
            url = mh.h.b(reader, customScalarAdapters)
        }
        return CoverAssetFragment(url = url)
    }

    /**
     * Write CoverAssetFragment to JSON.
     *
     * @param writer writer to write to.
     * @param customScalarAdapters Custom scalar adapters.
     * @param value CoverAssetFragment instance to write.
     */
    override fun a(writer: tla, customScalarAdapters: n94, value: CoverAssetFragment) {
        // Uses the same field name as FIELD_NAMES, so written output reads back through b.
        writer.Z("url")
        mh.h.a(writer, customScalarAdapters, value.url)
    }
}
