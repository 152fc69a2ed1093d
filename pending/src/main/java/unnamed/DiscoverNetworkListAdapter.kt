/*
 * Reads and writes DiscoverNetworkListData through the fh interface; its single field,
 * discoverNetworkList, is handled by mh.c(EdgesAdapter16, false) in both directions.
 */
package unnamed

import kotlin.collections.listOf

object DiscoverNetworkListAdapter : fh<DiscoverNetworkListData> {
    private val RESPONSE_NAMES: List<String> = listOf("discoverNetworkList")

    override fun b(reader: oka, customScalarAdapters: n94): DiscoverNetworkListData {
        var discoverNetworkList: DiscoverNetworkList? = null
        // The loop assigns the field each time l0 returns 0 and stops on any other result. A
        // repeated 0 overwrites the earlier value.
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> discoverNetworkList = mh.c(EdgesAdapter16, false).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the loop ends without ever assigning the field, the !! throws NullPointerException.
        return DiscoverNetworkListData(discoverNetworkList = discoverNetworkList!!)
    }

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: DiscoverNetworkListData
    ) {
        // The name written here is the same string as the only entry in RESPONSE_NAMES.
        writer.Z("discoverNetworkList")
        mh.c(EdgesAdapter16, false).a(writer, customScalarAdapters, value.discoverNetworkList)
    }
}
