/*
 * Apollo JSON adapter for a payload with one nullable markPageAsCompleted object, read and written
 * through CompletionResultAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MarkPageAsCompletedAdapter : Adapter<MarkPageAsCompletedData> {

    @JvmField
    val FIELD_NAMES = listOf("markPageAsCompleted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkPageAsCompletedData {
        var markPageAsCompleted: CompletionResult? = null
        // selectName gives the index of a known field name; any other result ends the loop, so an
        // absent field stays null and a repeated one keeps the last value read.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> markPageAsCompleted = Adapters.nullable(Adapters.obj(CompletionResultAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MarkPageAsCompletedData(
            markPageAsCompleted = markPageAsCompleted
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkPageAsCompletedData) {
        // The key is always written, so a null result appears as JSON null rather than being left
        // out.
        writer.name("markPageAsCompleted")
        Adapters.nullable(Adapters.obj(CompletionResultAdapter, false)).toJson(writer, customScalarAdapters, value.markPageAsCompleted)
    }
}
