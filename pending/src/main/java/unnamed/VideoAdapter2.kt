/*
 * Converts ResourceMediaAsset to and from four response fields: id, duration, url and renditions.
 * a calls Z with each name before running that field's adapter, and b fills locals until the
 * selector returns a value outside 0 to 3.
 */
package unnamed

object VideoAdapter2 : fh<ResourceMediaAsset> {
    val fieldNames = listOf("id", "duration", "url", "renditions")

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: ResourceMediaAsset
    ) {
        // id and url share mh.h while duration uses mh.i, in the order of fieldNames.
        writer.Z("id")
        mh.h.a(writer, customScalarAdapters, value.id)
        writer.Z("duration")
        mh.i.a(writer, customScalarAdapters, value.duration)
        writer.Z("url")
        mh.h.a(writer, customScalarAdapters, value.url)
        writer.Z("renditions")
        // Keep this chain identical to the one in b so that renditions read back the same way.
        mh.b(
            mh.a(
                mh.b(
                    mh.c(
                        TypedRenditionAdapter,
                        true
                    )
                )
            )
        ).a(writer, customScalarAdapters, value.renditions)
    }

    override fun b(
        reader: oka,
        customScalarAdapters: n94
    ): ResourceMediaAsset {
        var id: String? = null
        var duration: Double? = null
        var url: String? = null
        var renditions: List<*>? = null

        // Indices match the order of fieldNames, so reordering that list changes which local each
        // value lands in; fields that are not read stay null.
        loop@ while (true) {
            when (reader.l0(fieldNames)) {
                0 -> id = mh.h.b(reader, customScalarAdapters)
                1 -> duration = mh.i.b(reader, customScalarAdapters)
                2 -> url = mh.h.b(reader, customScalarAdapters)
                3 -> renditions = mh.b(
                    mh.a(
                        mh.b(
                            mh.c(
                                TypedRenditionAdapter,
                                true
                            )
                        )
                    )
                ).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ResourceMediaAsset(id, duration, url, renditions)
    }
}
