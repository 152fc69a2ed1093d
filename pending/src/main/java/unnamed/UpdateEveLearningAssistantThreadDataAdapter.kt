/*
 * Converts the response data of the thread update mutation between JSON and UpdateThreadData.
 * fromJson reads the single field and toJson writes it back, and both hand the nested object to
 * SuccessResponseAdapter through Adapters.obj.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateEveLearningAssistantThreadDataAdapter : Adapter<UpdateThreadData> {
    /**
     * selectName returns a field's index in this list, so index 0 is the branch that reads the
     * field.
     */
    val RESPONSE_NAMES: List<String> = listOf("updateEveLearningAssistantThread")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateThreadData {
        // This stays null unless the response contains the key.
        var updateEveLearningAssistantThread: UpdateResult? = null

        // The loop reads fields until selectName returns anything other than 0. Only the one
        // response name is mapped.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    updateEveLearningAssistantThread =
                        Adapters.obj(SuccessResponseAdapter, false)
                            .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The field is required, so `!!` throws NullPointerException when the response lacks it.
        return UpdateThreadData(
            updateEveLearningAssistantThread = updateEveLearningAssistantThread!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateThreadData,
    ) {
        // The name is written before its value. This field is the only output, matching the one
        // field fromJson reads.
        writer.name("updateEveLearningAssistantThread")
        Adapters.obj(SuccessResponseAdapter, false)
            .toJson(writer, customScalarAdapters, value.updateEveLearningAssistantThread)
    }
}
