package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessagesResponseAdapter : Adapter<CancelPrivacyRequest> {

    @JvmField
    val RESPONSE_KEYS = listOf("messages", "result")

    /**
     * Both fields are always written, in RESPONSE_KEYS order, even when null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelPrivacyRequest) {
        writer.name("messages")
        Adapters.nullable(
            Adapters.list(
                Adapters.nullable(
                    Adapters.obj(MessageAdapter, false)
                )
            )
        ).toJson(writer, customScalarAdapters, value.messages)
        writer.name("result")
        Adapters.nullable(
            Adapters.obj(ResultAdapter, true)
        ).toJson(writer, customScalarAdapters, value.result)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelPrivacyRequest {
        var messages: List<CancelPrivacyRequest.Message?>? = null
        var result: CancelPrivacyRequest.Result? = null

        // Any index other than 0 or 1 ends parsing with what has been read so far. Fields that
        // never appear stay null.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> messages =
                    Adapters.nullable(
                        Adapters.list(
                            Adapters.nullable(
                                Adapters.obj(MessageAdapter, false)
                            )
                        )
                    ).fromJson(reader, customScalarAdapters)
                1 -> result =
                    Adapters.nullable(
                        Adapters.obj(ResultAdapter, true)
                    ).fromJson(reader, customScalarAdapters)
                else -> return CancelPrivacyRequest(messages, result)
            }
        }
    }
}
