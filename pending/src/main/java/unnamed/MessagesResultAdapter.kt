/*
 * Converts a MessagesResult to and from GraphQL JSON with Apollo's adapter API. Each message goes
 * through MessagesMessageAdapter and the result object goes through MessagesResult2Adapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessagesResultAdapter : Adapter<MessagesResult> {

    val FIELD_NAMES = listOf("messages", "result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesResult {
        var __messages: List<MessagesMessage?>? = null
        var __result: MessagesResult2? = null
        while (true) {
            // Index 0 means messages and 1 means result, and any other value ends the loop. A key
            // that never appears leaves its field null.
            when (reader.selectName(FIELD_NAMES)) {
                // The list itself may be null, and so may each of its elements.
                0 -> __messages = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MessagesMessageAdapter, false)))).fromJson(reader, customScalarAdapters)
                1 -> __result = Adapters.nullable(Adapters.obj(MessagesResult2Adapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MessagesResult(
            messages = __messages,
            result = __result
        )
    }

    /**
     * Both keys are always written, even when their values are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagesResult) {
        writer.name("messages")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MessagesMessageAdapter, false)))).toJson(writer, customScalarAdapters, value.messages)

        writer.name("result")
        Adapters.nullable(Adapters.obj(MessagesResult2Adapter, true)).toJson(writer, customScalarAdapters, value.result)
    }
}
