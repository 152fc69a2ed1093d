/*
 * Converts PrimaryRequestsData2 to and from its single "primaryRequests" response field,
 * delegating the nested value to CountAdapter4.
 */
package unnamed

internal object PrimaryRequestsAdapter2 : fh<PrimaryRequestsData2> {
    val RESPONSE_NAMES: List<String> = listOf("primaryRequests")

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: PrimaryRequestsData2,
    ) {
        writer.Z("primaryRequests")
        mh.c(CountAdapter4, false).a(writer, customScalarAdapters, value.primaryRequests)      }

    override fun b(reader: oka, customScalarAdapters: n94): PrimaryRequestsData2 {
        var primaryRequests: CountQueryData? = null
        while (true) {
            // Assigns the field while the returned name index is 0 and leaves the loop on any
            // other index.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> primaryRequests = mh.c(CountAdapter4, false).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! throws NullPointerException if the field was never read.
        return PrimaryRequestsData2(
          primaryRequests = primaryRequests!!)
      }
}
