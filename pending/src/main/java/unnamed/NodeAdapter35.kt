/*
 * Apollo adapter converting a JSON object's "node" field to and from LaunchConfiguration4,
 * delegating the node's own fields to NodeFieldsAdapter wrapped by Adapters.obj.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object NodeAdapter35 : Adapter2<LaunchConfiguration4> {
    val nodeFieldNames = listOf("node")

    override fun fromJson(
        reader:JsonReader3,
        customScalarAdapters:CustomScalarAdapters,
    ):LaunchConfiguration4 {
        var node:LaunchImage7? = null

        // Reads names until selectName returns anything but 0; a repeated "node" keeps the last
        // value read.
        loop@ while (true) {
            when (reader.selectName(nodeFieldNames)) {
                0 -> node = Adapters.obj(NodeFieldsAdapter, false).fromJson(
                    reader,
                    customScalarAdapters,
                ) as LaunchImage7
                else -> break@loop
            }
        }

        @Suppress("NAME_SHADOWING")
        return LaunchConfiguration4(node = node!!)
    }

    override fun toJson(
        writer:JsonWriter2,
        customScalarAdapters:CustomScalarAdapters,
        value:LaunchConfiguration4,
    ) {
        writer.name("node")
        Adapters.obj(NodeFieldsAdapter, false).toJson(writer, customScalarAdapters, value.node)
    }
}
