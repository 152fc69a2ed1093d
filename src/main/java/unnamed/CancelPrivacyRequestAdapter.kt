/*
 * Apollo adapter for the cancelPrivacyRequest response field. fromJson matches names with
 * selectName, parses index 0 with MessagesResponseAdapter wrapped by obj(false), and stops once
 * selectName returns any other value. If the field never appears, request!! throws
 * NullPointerException. toJson writes the field name followed by the nested object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CancelPrivacyRequestAdapter : Adapter<CancelPrivacyRequestData> {
    private val FIELD_NAMES: List<String> = listOf("cancelPrivacyRequest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelPrivacyRequestData {
        var request: CancelPrivacyRequest? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> request = MessagesResponseAdapter.obj(false).fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        return CancelPrivacyRequestData(request = request!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CancelPrivacyRequestData
    ) {
        writer.name("cancelPrivacyRequest")
        MessagesResponseAdapter.obj(false).toJson(writer, customScalarAdapters, value.request)
    }
}
