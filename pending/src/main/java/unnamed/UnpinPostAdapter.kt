/*
 * Writes and reads a NetworkIdResponse as a single field, "unpinPost". The nested value goes
 * through NetworkIdDataAdapter, wrapped first by mh.c with true and then by mh.b.
 */
package unnamed

object UnpinPostAdapter : fh<NetworkIdResponse> {
    val FIELD_NAMES = xz2.c("unpinPost")

    override fun a(writer: tla, customScalarAdapters: n94, value: NetworkIdResponse) {
        writer.Z("unpinPost")
        mh.b(mh.c(NetworkIdDataAdapter, true)).a(writer, customScalarAdapters, value.data)
    }

    override fun b(reader: oka, customScalarAdapters: n94): NetworkIdResponse {
        var data: NetworkIdData? = null
        // l0 gives the index of the next known field. Index 0 reads the data, and a repeated field
        // replaces the earlier value. Any other result ends the object, so a missing field yields
        // a response with null data.
        while (true) {
            when (reader.l0(FIELD_NAMES)) {
                0 -> {
                    data = mh.b(mh.c(NetworkIdDataAdapter, true)).b(reader, customScalarAdapters)
                }
                else -> {
                    return NetworkIdResponse(data)
                }
            }
        }
    }
}
