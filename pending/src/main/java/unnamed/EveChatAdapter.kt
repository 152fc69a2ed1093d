/*
 * Converts the eveChat field of a JSON response to and from EveChatData2, handing the field's
 * contents to ThreadResponseAdapter.obj(false) in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object EveChatAdapter : Adapter<EveChatData2> {
    private val RESPONSE_NAMES: List<String>

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): EveChatData2 {
        var eveChat: EveChat? = null
        // Keeps reading while selectName matches eveChat; a repeated eveChat key leaves the last
        // value, and any other result ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            eveChat = ThreadResponseAdapter.obj(false)
                .fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
        }
        // The !! throws if no eveChat field was read.
        return EveChatData2(
            eveChat = eveChat!!
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: EveChatData2
    ) {
        writer.name(name = "eveChat")
        ThreadResponseAdapter.obj(false).toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.eveChat
        )
    }

    init {
        RESPONSE_NAMES = listOf("eveChat")
    }
}
