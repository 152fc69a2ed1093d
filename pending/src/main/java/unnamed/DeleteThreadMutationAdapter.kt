/*
 * Converts the delete-thread mutation response between JSON and EveThreadDeleteData, which holds a
 * single nested result under "deleteEveLearningAssistantThread". Both directions hand that nested
 * object to AdapterDeleteThreadResultAdapter.obj(false).
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object DeleteThreadMutationAdapter : Adapter<EveThreadDeleteData> {
    /**
     * selectName returns a position in this list, so the "0" branch in fromJson stands for this
     * one key.
     */
    val RESPONSE_NAMES = listOf("deleteEveLearningAssistantThread")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveThreadDeleteData {
        var deleteEveLearningAssistantThread: DeleteThreadResult? = null

        while (true) {
            // Reads fields until selectName returns anything but 0. A response without the field
            // then throws on the non-null assertion.
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the key appears twice, the later value overwrites the earlier one.
                0 -> deleteEveLearningAssistantThread = AdapterDeleteThreadResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> return EveThreadDeleteData(thread = deleteEveLearningAssistantThread!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveThreadDeleteData) {
        writer.name("deleteEveLearningAssistantThread")
        // Only the name and nested value are written here; the surrounding object is not opened or
        // closed in this method.
        AdapterDeleteThreadResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.thread)
    }
}
