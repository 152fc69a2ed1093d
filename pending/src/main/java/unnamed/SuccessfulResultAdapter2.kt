/*
 * Converts a SuccessfulResult to and from one "successful" field; reading repeats while reader.l0
 * returns 0 for RESPONSE_FIELDS, keeping the last value read.
 */
package unnamed

object SuccessfulResultAdapter2 : fh<SuccessfulResult> {
    val RESPONSE_FIELDS = listOf("successful")

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: SuccessfulResult,
    ) {
        writer.Z("successful")
        mh.f.a(writer, customScalarAdapters, value.successful)
    }

    override fun b(
        reader: oka,
        customScalarAdapters: n94,
    ): SuccessfulResult {
        var successful: Boolean? = null
        while (reader.l0(RESPONSE_FIELDS) == 0) {
            successful = mh.f.b(reader, customScalarAdapters)
        }
        // The !! throws when no value was read, so a missing or null field fails the read.
        return SuccessfulResult(successful = successful!!)
    }
}
