/*
 * Converts Message2 to and from GraphQL JSON: this object handles the __typename field and hands
 * the content fields of the same JSON object to MessageContentAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ObjectTypeAdapter2 : GraphQlAdapter<Message2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: ScalarAdapterRegistry,
        value: Message2
    ) {
        writer.name("__typename")
        StringResponseAdapter.toJson(writer, customScalarAdapters, value.__typename)

        MessageContentAdapter.toJson(writer, customScalarAdapters, value.contentMessage)
    }

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: ScalarAdapterRegistry,
    ): Message2 {
        var __typename: String? = null
        // RESPONSE_NAMES has one entry, so selectName returns 0 only for __typename, and the loop
        // stops at the first other name.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringResponseAdapter.fromJson(reader, customScalarAdapters)
        }

        // The content fields are read again from the start of the same object
        reader.rewind()
        val contentMessage = MessageContentAdapter.fromJson(reader, customScalarAdapters)

        // Throws NullPointerException when the loop read no __typename.
        return Message2(__typename!!, contentMessage)
    }
}
