/*
 * Reads and writes DeleteEveMemorySegmentId's single nullable successful field through mh.k, with
 * the same read loop as the other field adapters.
 */
package unnamed

internal object SuccessfulFieldAdapter : fh<DeleteEveMemorySegmentId> {
    override fun b(reader: oka, customScalarAdapters: n94): DeleteEveMemorySegmentId {
        var successful: Boolean? = null
        while(true) {
            when (reader.l0(RESPONSE_NAMES)) {
                // Index 0 is the position of "successful" in RESPONSE_NAMES; any other index stops
                // reading, so an absent field leaves successful null.
                0 -> successful = mh.k.b(reader, customScalarAdapters)
                else -> break
            }
        }

        return DeleteEveMemorySegmentId(
            successful = successful
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: DeleteEveMemorySegmentId) {
        // The name goes out before the value, and a null value is passed on as it is.
        writer.Z("successful")
        mh.k.a(writer, customScalarAdapters, value.successful)
    }

    private val RESPONSE_NAMES = listOf(
        "successful"
    )
}
