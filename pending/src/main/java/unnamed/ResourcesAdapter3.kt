/*
 * Serializes ResourcesData as one key, resources, through the ResourceAdapter wrapper in both
 * directions.
 */
package unnamed

object ResourcesAdapter3 : fh<ResourcesData> {
    private val RESOURCE_NAMES = listOf("resources")

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: ResourcesData,
    ) {
        writer.Z("resources")
        mh.c(ResourceAdapter, false).a(writer, customScalarAdapters, value.resources)
    }

    override fun b(
        reader: oka,
        customScalarAdapters: n94,
    ): ResourcesData {
        var resources = null as ResourceData?

        while (reader.l0(RESOURCE_NAMES) == 0) {
            resources = mh.c(ResourceAdapter, false).b(reader, customScalarAdapters)
        }

        // The !! throws a NullPointerException when no resources value was read, so a missing key
        // fails here instead of producing a null field.
        return ResourcesData(resources = resources!!)
    }
}
