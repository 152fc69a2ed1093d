/*
 * Reads and writes a QuestConnection as JSON with Apollo adapters: fromJson fills pageInfo and
 * edges by matching names against NAMES, and toJson writes the same two names in the same order
 * through the same adapter chains.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PageInfoEdgesAdapter2 : Adapter<QuestConnection> {
    /**
     * A name's position in this list is the index selectName returns, matching the when branches
     * below.
     */
    public val NAMES: List<String> = listOf("pageInfo", "edges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestConnection {
        var pageInfo: QuestConnectionPageInfo? = null
        var edges: List<Node?>? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> pageInfo = TypenameAdapter49.obj(true).fromJson(reader, customScalarAdapters)
                // The outer nullable allows a null list and the inner one a null element, matching
                // List<Node?>?.
                1 -> edges = NodeAdapter26.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // pageInfo is required, and the !! throws NullPointerException if it never appeared; edges
        // may stay null.
        return QuestConnection(pageInfo!!, edges)
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestConnection) {
        writer.name("pageInfo")
        TypenameAdapter49.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("edges")
        NodeAdapter26.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
}
