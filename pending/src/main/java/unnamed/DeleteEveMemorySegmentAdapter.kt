/*
 * Reads and writes a JSON object with the single field deleteEveMemorySegment, and hands the
 * nested value to DeleteEveMemorySegmentIdAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object DeleteEveMemorySegmentAdapter : Adapter<DeleteEveMemorySegmentInput> {
    val RESPONSE_NAMES = listOf("deleteEveMemorySegment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteEveMemorySegmentInput {
        var _deleteEveMemorySegment: DeleteEveMemorySegmentId? = null
        while (true) {
            // selectName gives the position of the matched name in RESPONSE_NAMES, so 0 means
            // deleteEveMemorySegment; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _deleteEveMemorySegment =
                    Adapters.obj(DeleteEveMemorySegmentIdAdapter, false).fromJson(
                        reader,
                        customScalarAdapters
                    )

                else -> break
            }
        }

        // The !! throws a NullPointerException when the field never appeared in the JSON.
        return DeleteEveMemorySegmentInput(
            _deleteEveMemorySegment!!
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteEveMemorySegmentInput
    ) {
        // The field name must be written before its value; the nested adapter writes only the
        // value.
        writer.name("deleteEveMemorySegment")
        Adapters.obj(DeleteEveMemorySegmentIdAdapter, false).toJson(
            writer,
            customScalarAdapters, value.deleteEveMemorySegment
        )
    }
}
