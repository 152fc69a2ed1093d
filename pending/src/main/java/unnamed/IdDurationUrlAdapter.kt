/*
 * Converts a ResourceFieldsMediaAsset to and from its id, duration and url fields. Writing emits
 * each field name followed by its value. Reading loops over the fields and builds the asset when
 * the branch result falls outside 0 to 2.
 */
package unnamed

object IdDurationUrlAdapter : fh<ResourceFieldsMediaAsset> {
    @JvmField
    val NAMES: List<String> = listOf("id", "duration", "url")

    /**
     * The order is fixed as id, duration, url; id and url share one adapter, and duration uses a
     * second one.
     */
    override fun a(writer: tla, customScalarAdapters: n94, value: ResourceFieldsMediaAsset) {
        writer.Z("id")
        val stringAdapter = mh.h
        stringAdapter.a(writer, customScalarAdapters, value.id)
        writer.Z("duration")
        mh.i.a(writer, customScalarAdapters, value.duration)
        writer.Z("url")
        stringAdapter.a(writer, customScalarAdapters, value.url)
    }

    override fun b(reader: oka, customScalarAdapters: n94): ResourceFieldsMediaAsset {
        var id: String? = null
        var duration: Double? = null
        var url: String? = null

        while (true) {
            // Fields that are never matched stay null, so the asset is built with null in their
            // place rather than failing.
            when (reader.l0(NAMES)) {
                0 -> id = mh.h.b(reader, customScalarAdapters) as String?
                1 -> duration = mh.i.b(reader, customScalarAdapters) as Double?
                2 -> url = mh.h.b(reader, customScalarAdapters) as String?
                else -> return ResourceFieldsMediaAsset(
                    duration,
                    id,
                    url
                )
            }
        }
    }
}
