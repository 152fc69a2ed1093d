/*
 * Reads and writes ResourcesData as a single "resources" field, with EdgesAdapter17 wrapped
 * through mh.c and mh.b handling its value.
 */
package unnamed

import kotlin.collections.listOf

object ResourcesAdapter : fh<ResourcesData> {
    val RESPONSE_NAMES = listOf("resources")

    override fun b(reader: oka, customScalarAdapters: n94): ResourcesData {
        var resources: EdgesWrapper? = null
        while (true) {
            // A result of 0 reads the resources field. Any other result returns at once, so
            // resources stays null if 0 never came.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> resources = mh.b(mh.c(EdgesAdapter17, false)).b(reader, customScalarAdapters)
                else -> return ResourcesData(resources)
            }
        }
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: ResourcesData) {
        writer.Z("resources")
        mh.b(mh.c(EdgesAdapter17, false)).a(writer, customScalarAdapters, value.resources)
    }
}
