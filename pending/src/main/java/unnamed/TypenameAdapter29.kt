/*
 * Reads and writes a TypedChannelSummary: the __typename field plus the channel summary fragment's
 * fields from the same JSON object. fromJson reads __typename, rewinds the reader, and lets
 * ChannelSummaryAdapter parse the object from its start; toJson writes __typename and then
 * delegates the rest.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object TypenameAdapter29 : Adapter<TypedChannelSummary> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TypedChannelSummary {
        var __typename = reader.selectName(RESPONSE_FIELDS)
        var __typename_1: String? = null
        // selectName returns 0 only for __typename, so the loop stops at the first other name.
        while (__typename  == 0) {
          __typename_1 = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          __typename = reader.selectName(RESPONSE_FIELDS)
        }
        reader.rewind()
        val networkFragment = ChannelSummaryAdapter.fromJson(reader, customScalarAdapters)
        // The !! throws when the object had no __typename.
        return TypedChannelSummary(
            __typename = __typename_1!!,
            networkFragment = networkFragment
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: TypedChannelSummary) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ChannelSummaryAdapter.toJson(writer, customScalarAdapters, value.networkFragment)
    }

    val RESPONSE_FIELDS: List<String>  = listOf("__typename")
}
