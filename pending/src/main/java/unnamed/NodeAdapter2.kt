/*
 * Reads and writes a GraphQL edge with a single node field, using the object adapter over
 * TypenameAdapter7.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeAdapter : TypedAdapter<ConnectionEdge2> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = reader.run {
        var node: MeditationNode? = null
        // Reads a node for each matching name; a response without one makes the !! below throw.
        while (selectName(RESPONSE_NAMES) == 0) node = AdapterFactory.objectAdapter(TypenameAdapter7, true).read(this, customScalarAdapters)
        ConnectionEdge2(node!!)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionEdge2) = writer.run {
        name("node")
        AdapterFactory.objectAdapter(TypenameAdapter7, true).write(this, customScalarAdapters, value.node)
    }

    @JvmField
    val RESPONSE_NAMES = listOf("node")
}
