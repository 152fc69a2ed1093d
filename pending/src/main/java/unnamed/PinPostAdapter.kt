/*
 * Reads and writes the single pinPost field. b decodes a nullable StatusData through PinnedAdapter
 * while l0 matches index 0 and stops at any other key. a writes the name, then the value.
 */
package unnamed

public object PinPostAdapter : fh<StatusResponse> {
    public val RESPONSE_NAMES: List<String> = listOf("pinPost")

    public override fun b(reader: oka, customScalarAdapters: n94): StatusResponse {
        var statusData: StatusData? = null
        while (reader.l0(RESPONSE_NAMES) == 0) {
            statusData = mh.b(mh.c(PinnedAdapter, false)).b(reader, customScalarAdapters) as StatusData?
        }
        return StatusResponse(statusData)
    }

    public override fun a(writer: tla, customScalarAdapters: n94, `value`: StatusResponse) {
        writer.Z("pinPost")
        mh.b(mh.c(PinnedAdapter, false)).a(writer, customScalarAdapters, value.pinPost)
    }
}
