/*
 * Reads and writes the single name field of a NameValue for Apollo, and a response without that
 * field yields a NameValue with a null name.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object NameValueAdapter : Adapter<NameValue> {
    private val RESPONSE_NAMES = listOf("name")

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: CustomScalarAdapters): NameValue {
        var str: String? = null
        // selectName returns 0 only for name, so the loop stops at the first result other than
        // that field.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        return NameValue(str)
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: CustomScalarAdapters, value: NameValue) {
        writer.name("name")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
