/*
 * Apollo adapter that converts EdgesData to and from a JSON object with one field, edges. That
 * field is a nullable list of nullable edge objects, each handled by EdgeAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object EdgesAdapter7 : Adapter<EdgesData> {
    private val RESPONSE_NAMES = listOf("edges")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EdgesData) {
        writer.name("edges")
        // The wrapper order, read inside out, is: object, then nullable item, then list, then
        // nullable list. So both a null list and null entries pass through.
        EdgeAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EdgesData {
        var edges: List<EdgeData?>? = null
        // Only index 0 is handled. Any other selectName result ends the loop, and an absent edges
        // field leaves null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> edges = EdgeAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return EdgesData(edges)
    }
}
