/*
 * Reads and writes the node object of an ActiveAnnouncement, turning its "node" field into an
 * AnnouncementFragment through AnnouncementUnionAdapter. The same nullable, buffered adapter chain
 * is used in both directions, so a JSON null maps to a null node and back.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object NodeAdapter : Adapter<ActiveAnnouncement.Node> {
    private val fieldNames = listOf("node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveAnnouncement.Node {
        var node : AnnouncementFragment? = null
        // Loops until selectName returns something other than 0, leaving node null if "node" never
        // appears.
        while (true) {
            when (reader.selectName(fieldNames)) {
                // The true flag buffers the whole object first, so the union adapter can rewind
                // and read it again to pick a concrete type.
                0 -> node = Adapters.nullable(
                    Adapters.obj(AnnouncementUnionAdapter,true))
                    .fromJson(reader, customScalarAdapters
                )
                else -> break
            }
        }
        return ActiveAnnouncement.Node(
            node = node
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveAnnouncement.Node) {
        writer.name("node")
        Adapters.nullable(Adapters.obj(AnnouncementUnionAdapter,true)).toJson(writer, customScalarAdapters, value.node)
    }
}
