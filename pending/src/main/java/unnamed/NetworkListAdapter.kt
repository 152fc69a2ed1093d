/*
 * Reads and writes a NetworkListData5 whose only field, networkList, is delegated to
 * EdgesPageInfoAdapter2 wrapped by mh.c(…, false).
 */
package unnamed

object NetworkListAdapter : fh<NetworkListData5> {
    val NETWORK_LIST_KEYS = listOf("networkList")

    override fun b(reader: oka, customScalarAdapters: n94): NetworkListData5 {

        var networkList: NetworkList2? = null
        while (true) {
            // l0 yields the index of the next matching key in NETWORK_LIST_KEYS, where 0 means
            // networkList. Any other result ends the read.
            when (reader.l0(NETWORK_LIST_KEYS)) {
                0 -> networkList =
                    mh.c(EdgesPageInfoAdapter2, false)
                        .b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws if networkList never appeared in the input.
        return NetworkListData5(networkList = networkList!!)
    }

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: NetworkListData5
    ) {
        writer.Z("networkList")
        mh.c(
            EdgesPageInfoAdapter2, false
        ).a(writer, customScalarAdapters, value.networkList)
    }


}
