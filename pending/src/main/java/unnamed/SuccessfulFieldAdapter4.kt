/*
 * Apollo JSON adapter for SuccessfulData. b reads the successful field with mh.k, and a writes it
 * back under that name.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object SuccessfulFieldAdapter4 : fh<SuccessfulData> {
    private val RESPONSE_NAMES = listOf("successful")

    override fun b(reader: JsonReader2, customScalarAdapters: n94): SuccessfulData {
        var successful: Boolean? = null
        while (true) {
        // Any index other than 0 returns the result, so a missing field leaves successful null.
        when (reader.nextNameIndex(RESPONSE_NAMES)) {
            0 -> successful = mh.k.b(reader, customScalarAdapters)
            else -> return SuccessfulData(successful)
            }
        }
    }

    override fun a(writer: JsonWriter2, customScalarAdapters: n94, value: SuccessfulData) {
        writer.writeName("successful")
        mh.k.a(writer, customScalarAdapters, value.successful)
    }
}
