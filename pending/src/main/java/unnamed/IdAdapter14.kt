/*
 * Reads and writes SurveyResultData as JSON with its single nullable id field.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object IdAdapter14 : Adapter<SurveyResultData> {
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SurveyResultData) {
        writer.name("id")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SurveyResultData {
        var id: String? = null
        // selectName returns 0 only for the key "id", so reading stops at any other key or at the
        // end of the object. A repeated id keeps its last value, and a missing id gives null.
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        return SurveyResultData(id)
    }

    /**
     * The position of each key in this list is the index that selectName returns for it.
     */
    @JvmField
    val RESPONSE_KEYS: List<String> = listOf("id")
}
