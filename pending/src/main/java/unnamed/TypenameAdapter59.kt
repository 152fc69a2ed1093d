/*
 * Reads and writes an EveContentMessage as its __typename plus fragment fields, with
 * EveContentMessageAdapter handling the fields from the same JSON object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object TypenameAdapter59 : Adapter<Message4.EveContentMessage> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Message4.EveContentMessage {
        var string: String? = null
        // Reads __typename while it is the next matched name; the first other result stops the
        // loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            string = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Rewinding lets EveContentMessageAdapter read the object from its start rather than from
        // where this loop stopped.
        reader.rewind()
        val eveContentMessageFields = EveContentMessageAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes !! throw NullPointerException.
        return Message4.EveContentMessage(string!!, eveContentMessageFields)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Message4.EveContentMessage) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        EveContentMessageAdapter.toJson(writer, customScalarAdapters, value.eveContentMessageFields)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
