/*
 * Converts an EmailResponse to and from GraphQL JSON whose only field, userDeviceByDistinctId, is
 * a nullable object read and written through IdentifierAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UserDeviceByDistinctIdAdapter : Adapter<EmailResponse> {
    val RESPONSE_NAMES: List<String>

    init {
        RESPONSE_NAMES = listOf("userDeviceByDistinctId")
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): EmailResponse {
        var userDeviceByDistinctId: UserDevice? = null

        while (true) {
            // Index 0 reads the field, and a later occurrence overwrites an earlier one. A -1 ends
            // the loop, and the field stays null if it never appeared.
            val index = reader.selectName(RESPONSE_NAMES)

            if (index == 0) {
                userDeviceByDistinctId = Adapters.nullable(
                    Adapters.obj(IdentifierAdapter, false),
                ).fromJson(reader, customScalarAdapters) as UserDevice?
            } else if (index == -1) {
                break
            } else {
                return EmailResponse(userDeviceByDistinctId)
            }
        }

        return EmailResponse(
            userDeviceByDistinctId,
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: EmailResponse) {
        // Only the field name and value are written here; no object is opened or closed, so the
        // enclosing object belongs to the caller.
        writer.name("userDeviceByDistinctId")

        Adapters.nullable(
            Adapters.obj(IdentifierAdapter, false),
        ).toJson(writer, customScalarAdapters, value.userDeviceByDistinctId)
    }
}
