/*
 * Defines the ratePage GraphQL mutation: its fixed id and query text, how the RatePageInput
 * variable is written as JSON, and how the response data is read back. serializeVariables writes
 * feedback only when its Optional is Present, then writes pageId and rating. DataAdapter keeps
 * only ratePage.successful from the response, although the query text also selects result { id }.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation

data class RatePageMutation(
    val input: RatePageInput
) : Mutation<RatePageMutation.Data> {
    override fun id(): String = "e8e3dab2751c4077c5ec418b0eae6642985876bbcf83681aff3bad190dc2d278"

    override fun document(): String =
            "mutation ratePage(\$input: RatePageInput!) { ratePage(input: \$input) { successful result { id } } }"

    override fun name(): String = "ratePage"

    override fun adapter(): Adapter<Data> = DataAdapter

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Mutation.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        writer.beginObject()
        val feedback = input.feedback
        // An Absent feedback leaves out the key entirely, while Present(null) writes an explicit
        // JSON null.
        if (feedback is Optional.Present) {
            writer.name("feedback")
            feedback.value?.let { writer.value(it) } ?: writer.nullValue()
        }
        writer.name("pageId").value(input.pageId)
        writer.name("rating").value(input.rating)
        writer.endObject()
    }

    data class Data(val ratePage: RatePage?) : Mutation.Data

    data class RatePage(val successful: Boolean?)

    /** Reads data { ratePage { successful } }; fields it does not know are skipped. */
    object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var ratePage: RatePage? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // A null ratePage and any other key are skipped, so ratePage stays null unless a
                // non-null object arrives.
                if (reader.nextName() == "ratePage" && reader.peek() != JsonReader.Token.NULL) {
                    var successful: Boolean? = null
                    reader.beginObject()
                    while (reader.hasNext()) {
                        // Inside ratePage only successful is read, and a null or absent value
                        // leaves it null; result and any other keys are skipped.
                        if (reader.nextName() == "successful" && reader.peek() != JsonReader.Token.NULL) successful = reader.nextBoolean() else reader.skipValue()
                    }
                    reader.endObject()
                    ratePage = RatePage(successful)
                } else {
                    reader.skipValue()
                }
            }
            reader.endObject()
            return Data(ratePage)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.beginObject().name("ratePage")
            val ratePage = value.ratePage
            // The encoded Data holds only ratePage with its successful flag, and a null ratePage
            // is written as a JSON null.
            if (ratePage == null) writer.nullValue()
            else writer.beginObject().name("successful").apply { ratePage.successful?.let { value(it) } ?: nullValue() }.endObject()
            writer.endObject()
        }
    }
}
