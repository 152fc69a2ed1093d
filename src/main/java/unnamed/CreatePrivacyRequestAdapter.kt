/*
 * Apollo adapter for the response data of a privacy request mutation. It reads and writes its
 * single createPrivacyRequest field and passes the nested payload to
 * CreatePrivacyRequestPayloadAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CreatePrivacyRequestAdapter : Adapter<CreatePrivacyRequestData> {

    val RESPONSE_NAMES: List<String> = listOf("createPrivacyRequest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePrivacyRequestData {
        var createPrivacyRequest: CreatePrivacyRequest? = null
        // The loop reads the payload each time the next name matches createPrivacyRequest and
        // stops at the first other result; a duplicate key keeps the last payload.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            createPrivacyRequest = CreatePrivacyRequestPayloadAdapter.obj(false).fromJson(reader, customScalarAdapters)
        }
        // The !! throws when the response lacked createPrivacyRequest, so a missing payload fails
        // the parse instead of producing data with a null field.
        return CreatePrivacyRequestData(createPrivacyRequest!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePrivacyRequestData) {
        writer.name("createPrivacyRequest")
        // The field name is written before the nested object, mirroring the single name that
        // fromJson accepts.
        CreatePrivacyRequestPayloadAdapter.obj(false).toJson(writer, customScalarAdapters, value.createPrivacyRequest)
    }
}
