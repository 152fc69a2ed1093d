/*
 * Converts MessagesResult to and from Apollo JSON. It holds a required boolean successful and an
 * optional list of Error4 entries, handled through nested adapters around ErrorAdapter4.INSTANCE.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2

object MessagesResultAdapter2 : Adapter2<MessagesResult> {
    /**
     * The when branches in read use the positions in this list: 0 fills successful and 1 fills
     * messages.
     */
    val fieldNames: List<String> = ListFactory.listOf(
        "successful",
        "messages",
    )

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: MessagesResult,
    ) {
        // Both names are always written, in list order, whatever their values.
        writer.name("successful")
        Adapters.f.write(writer, customScalarAdapters, value.successful)
        writer.name("messages")
        Adapters.b(Adapters.a(Adapters.b(Adapters.c(ErrorAdapter4.INSTANCE,
            false)))).write(writer, customScalarAdapters, value.messages)
    }

    override fun read(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): MessagesResult {
        var successful: Boolean? = null
        var messages: List<Error4?>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> successful =
                    Adapters.f.read(reader, customScalarAdapters)
                1 -> messages = Adapters.b(Adapters.a(
                    Adapters.b(Adapters.c(ErrorAdapter4.INSTANCE, false)))).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // successful must have appeared in the JSON, or !! throws NullPointerException. messages
        // stays null when absent.
        return MessagesResult(successful!!, messages)
    }
}
