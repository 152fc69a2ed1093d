/*
 * Defines the enrollUser GraphQL mutation: its id, document text and name, how its input is
 * written as variables, and how its response is converted to Data and back. DataAdapter parses the
 * response by hand, using one loop per nested object, and builds EnrollUserResult,
 * EnrollmentResponse and Quest from it. toJson writes the same nested shape back, writing null
 * wherever result, quest or id is absent.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

data class EnrollUserMutation(
    val input: EnrollUserInput,
) : Mutation<EnrollUserMutation.Data> {
    override fun adapter(): Adapter<Data> = DataAdapter

    override fun id(): String = "a3ea6d92d4c582bff42ff5676ab4dbfe662b2c5d95c1f1a6b96b8269064eae3b"

    override fun name(): String = "enrollUser"

    override fun document(): String = "mutation enrollUser(\$input: EnrollUserInput!) { enrollUser(input: \$input) { successful result { quest { id } } } }"

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Mutation.type).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Only releaseId is written inside input, so no other property of EnrollUserInput is sent.
        writer.name("input")
        writer.beginObject()
        writer.name("releaseId").value(input.releaseId)
        writer.endObject()
    }

    data class Data(val enrollUser: EnrollUserResult) : Mutation.Data

    /** Reads data { enrollUser { successful result { quest { id } } } }; fields it does not know are skipped. */
    object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var enrollUser: EnrollUserResult? = null
            reader.beginObject()
            while (reader.hasNext()) {
                if (reader.nextName() == "enrollUser" && reader.peek() != JsonReader.Token.NULL) {
                    enrollUser = readEnrollUser(reader)
                } else {
                    reader.skipValue()
                }
            }
            reader.endObject()
            // A missing or null enrollUser leaves the variable null, so checkNotNull throws
            // IllegalStateException with the message "enrollUser missing".
            return Data(checkNotNull(enrollUser) { "enrollUser missing" })
        }

        private fun readEnrollUser(reader: JsonReader): EnrollUserResult {
            // These defaults hold whenever a field is absent or null, giving successful false and
            // result null.
            var successful = false
            var result: EnrollmentResponse? = null
            reader.beginObject()
            while (reader.hasNext()) {
                val field = reader.nextName()
                when {
                    // The null check comes before the name checks, so a null for any field is
                    // skipped and that field keeps its default.
                    reader.peek() == JsonReader.Token.NULL -> reader.skipValue()
                    field == "successful" -> successful = reader.nextBoolean()
                    // A non-null result always yields an EnrollmentResponse, even when it has no
                    // quest, so result can be non-null while its quest is null.
                    field == "result" -> result = EnrollmentResponse(readQuest(reader))
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return EnrollUserResult(successful, result)
        }

        // result { quest { id } }: the quest's id, null when the result names no quest.
        private fun readQuest(reader: JsonReader): EnrollmentResponse.Quest? {
            var quest: EnrollmentResponse.Quest? = null
            reader.beginObject()
            while (reader.hasNext()) {
                if (reader.nextName() == "quest" && reader.peek() != JsonReader.Token.NULL) {
                    var id: String? = null
                    reader.beginObject()
                    while (reader.hasNext()) {
                        // A missing or null id still produces a Quest, just one whose id is null.
                        if (reader.nextName() == "id" && reader.peek() != JsonReader.Token.NULL) id = reader.nextString() else reader.skipValue()
                    }
                    reader.endObject()
                    quest = EnrollmentResponse.Quest(id)
                } else {
                    reader.skipValue()
                }
            }
            reader.endObject()
            return quest
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.beginObject()
            writer.name("enrollUser").beginObject()
            writer.name("successful").value(value.enrollUser.successful)
            writer.name("result")
            val result = value.enrollUser.result
            if (result == null) {
                writer.nullValue()
            } else {
                writer.beginObject().name("quest")
                val quest = result.quest
                // The quest object is opened and closed within this statement; a null id is
                // written as JSON null under id.
                if (quest == null) writer.nullValue() else writer.beginObject().name("id").apply { quest.id?.let { value(it) } ?: nullValue() }.endObject()
                // Closes the result object opened in the non-null branch; nothing is closed here
                // when result was written as null.
                writer.endObject()
            }
            // These two calls close enrollUser and then the outer object, matching the two objects
            // opened at the start.
            writer.endObject()
            writer.endObject()
        }
    }
}
