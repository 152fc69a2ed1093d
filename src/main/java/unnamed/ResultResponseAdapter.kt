/*
 * Converts the JSON of a reaction submission response to and from SubmitReaction using Apollo
 * adapters. fromJson loops over the fields it meets and matches each against responseNames. toJson
 * always writes all three fields in the order successful, messages, result.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ResultResponseAdapter : Adapter<SubmitReaction> {
    val responseNames: List<String> = listOf("successful", "messages", "result")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SubmitReaction {
        var successful: Boolean? = null
        var messages: List<FieldMessage?>? = null
        var result: ReactionResult? = null

        while (true) {
            // The index is the field's position in responseNames; any other value ends the loop.
            when (reader.selectName(responseNames)) {
                0 -> successful = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // The messages list may be null, and so may each entry in it.
                1 ->
                    messages =
                        FieldMessageAdapter.obj(false).nullable().list().nullable()
                            .fromJson(reader, customScalarAdapters)
                2 ->
                    result =
                        ReactionResultAdapter.obj(false).nullable()
                            .fromJson(reader, customScalarAdapters)
                else ->
                    break
            }
        }

        // successful is required, so if the field was absent, !! throws a NullPointerException.
        // messages and result stay null when absent.
        return SubmitReaction(successful = successful!!, messages = messages, result = result)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubmitReaction,
    ) {
        writer.name("successful")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.successful)

        // The nullable wrapper writes a JSON null when value.messages is null.
        writer.name("messages")
        FieldMessageAdapter.obj(false).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.messages)

        writer.name("result")
        ReactionResultAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.result)
    }
}
