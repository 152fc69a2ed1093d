/*
 * Converts the releases field of a response to and from ReleasesData, delegating each list entry
 * to ReleaseItemAdapter. The field itself, the list and each entry may all be null.
 */
package unnamed

object ReleasesAdapter : ResponseFieldAdapter<ReleasesData> {

    private val releasesOnly: List<String> = listOf("releases")

    override fun fromJson(
        reader: ResponseJsonReader,
        customScalarAdapters: ScalarAdapterRegistry
    ): ReleasesData {
        var releases: List<ReleasesData.Release?>? = null

        // Stops at the first field other than releases; if that field never appears, releases
        // stays null.
        while (true) {
            when (reader.selectName(releasesOnly)) {
                0 -> releases = AdapterFactory.nullable(AdapterFactory.list(AdapterFactory.nullable(AdapterFactory.obj(ReleaseItemAdapter, false))))
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ReleasesData(
            releases = releases,
        )
    }

    override fun toJson(
        writer: ResponseJsonWriter,
        customScalarAdapters: ScalarAdapterRegistry,
        value: ReleasesData
    ) {
        // Writing uses the same adapter chain as reading, so the name is written even when the
        // list is null.
        writer.name("releases")
        AdapterFactory.nullable(AdapterFactory.list(AdapterFactory.nullable(AdapterFactory.obj(ReleaseItemAdapter, false))))
                .toJson(writer, customScalarAdapters, value.releases)
    }
}
