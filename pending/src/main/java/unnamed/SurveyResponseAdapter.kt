/*
 * Reads and writes a RatePage as two named fields, successful and result. The result field is
 * handled through SurveyResultDataAdapter.
 */
package unnamed

internal object SurveyResponseAdapter : fh<RatePage> {
    val RESPONSE_NAMES: List<String> = listOf(
        "successful",
        "result"
    )
    override fun b(
        reader: oka,
        customScalarAdapters: n94
    ): RatePage {
        var successful: Boolean? = null
        var result: SurveyResultData? = null
        
        while (true) {
                // reader.l0 returns the position of the next field name in RESPONSE_NAMES, so that
                // list's order must match these branches. Any other value ends the loop.
                when (reader.l0(RESPONSE_NAMES)) {
                    0 -> successful = mh.f.b(reader, customScalarAdapters)
                    1 -> result = mh.b(mh.c(SurveyResultDataAdapter, false)).b(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the successful field never arrived, the !! throws a NullPointerException.
            return RatePage(
        successful = successful!!,
        result = result
        )
    }
    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: RatePage
    ) {
        writer.Z( "successful")
        mh.f.a(writer, customScalarAdapters, value.successful)
        writer.Z( "result")
        mh.b(mh.c(SurveyResultDataAdapter, false)).a(writer, customScalarAdapters, value.result)
    }
}
