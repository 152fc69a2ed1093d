/*
 * Reads and writes the edges object of an ActiveAnnouncement as JSON. The object holds a nullable
 * list of nullable entries, and EdgeAdapter converts each entry without buffering.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object EdgesAdapter : Adapter<ActiveAnnouncement.Edges> {
    private val fieldNames = listOf("edges")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveAnnouncement.Edges {
        var edges : List<ActiveAnnouncement.Edge?>? = null
        // Each pass reads one field name. A result of 0 means "edges", and any other result ends
        // the loop, so edges stays null when the key is absent.
        while (true) {
            when (reader.selectName(fieldNames)) {
                // The nested adapters let the list itself be null and any element be null, for
                // example {"edges":[null,{...}]}.
                0 -> edges = Adapters.nullable(
                    Adapters.list(Adapters.nullable(
                        Adapters.obj(EdgeAdapter,false))))
                    .fromJson(reader, customScalarAdapters
                )
                else -> break
            }
        }
        return ActiveAnnouncement.Edges(
            edges = edges
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveAnnouncement.Edges) {
        // Only the field name and its value are written, so the caller must already have opened
        // the enclosing JSON object.
        writer.name("edges")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(EdgeAdapter,false))))
            .toJson(writer, customScalarAdapters, value.edges)
    }
}
