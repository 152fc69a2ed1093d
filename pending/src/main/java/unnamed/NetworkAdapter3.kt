/*
 * Reads and writes NetworkData, whose only field, network, is handled in both directions by
 * PermissionsInputAdapter passed through mh.
 */
package unnamed

object NetworkAdapter : fh<NetworkData> {
    val RESPONSE_NAMES = listOf("network")

    override fun b(reader: oka, customScalarAdapters: n94): NetworkData {
        var network: NetworkObject? = null
        // Loops until reader.l0 returns anything but 0; each 0 reads network again, so a repeated
        // field keeps the last value.
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> network = mh.b(mh.c(PermissionsInputAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return NetworkData(network = network)
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: NetworkData) {
        writer.Z("network")
        mh.b(mh.c(PermissionsInputAdapter, false)).a(writer, customScalarAdapters, value.network)
    }
}
