/*
 * Converts the cancel-privacy-request response between JSON and CancelPrivacyRequest, with a
 * nullable list of nullable messages and a nullable result. Nested objects are handled by
 * PrivacyRequestMessageAdapter and PrivacyRequestResultAdapter through Apollo's obj, nullable and
 * list wrappers.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MessagesResponseAdapter : Adapter<CancelPrivacyRequest> {

    /**
     * The order matters: fromJson maps selectName's index 0 to messages and 1 to result.
     */
    @JvmField
    val RESPONSE_KEYS = listOf("messages", "result")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelPrivacyRequest) {
        writer.name("messages")
        // Both the list and each item in it may be null, and each item is written as an unbuffered
        // object.
        PrivacyRequestMessageAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.messages)
        writer.name("result")
        // The result object uses Apollo's buffered mode, unlike the message items.
        PrivacyRequestResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.result)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelPrivacyRequest {
        var messages: List<PrivacyRequestMessage?>? = null
        var result: PrivacyRequestResult? = null

        // Fields are read in any order; any other index from selectName ends the loop and builds
        // the object, and a field that was never seen stays null.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> messages =
                    PrivacyRequestMessageAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> result =
                    PrivacyRequestResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> return CancelPrivacyRequest(messages, result)
            }
        }
    }
}
