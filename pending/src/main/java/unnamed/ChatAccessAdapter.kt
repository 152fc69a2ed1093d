/*
 * Converts a ChatAccessData object to and from a JSON object holding a single boolean chatAccess
 * field, passing the value itself to Adapters.booleanAdapter.
 */
package unnamed

import kotlin.Boolean
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object ChatAccessAdapter: Adapter<ChatAccessData> {
    public val RESPONSE_NAMES: List<String> = singletonListOf("chatAccess")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, `value`: ChatAccessData) {
        writer.name("chatAccess")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.chatAccess)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ChatAccessData {
        var chatAccess: Boolean? = null
        // Reads names until selectName returns anything but 0, then builds the object; if
        // chatAccess was never read, the !! throws NullPointerException, and a repeated chatAccess
        // keeps the last value read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chatAccess = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                else ->  {
                    return ChatAccessData(
                        chatAccess = chatAccess!!
                    )
                }
            }
        }
    }
}
