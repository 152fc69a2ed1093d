/*
 * Converts an object with one optional "node" field between JSON and PathwayItemResponse,
 * delegating the node itself to PathwayNodeAdapter. Both directions wrap that adapter in nullable,
 * so a null or missing node is allowed.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object NodeAdapter18 : ResponseAdapter<PathwayItemResponse> {
    val RESPONSE_NAMES = listOf("node")

    override fun fromJson(
        reader: JsonReader3,
        customScalarAdapters: CustomScalarAdapters
    ): PathwayItemResponse {
        var node: PathwayNode? = null
        // Reading continues while the next name is "node". If the field is absent the result is
        // PathwayItemResponse(null), and if it repeats, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            node = ResponseAdapters.nullable(ResponseAdapters.obj(PathwayNodeAdapter, true)).fromJson(reader, customScalarAdapters)
        }
        return PathwayItemResponse(node)
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: PathwayItemResponse
    ) {
        writer.name("node")
        ResponseAdapters.nullable(ResponseAdapters.obj(PathwayNodeAdapter, true)).toJson(writer, customScalarAdapters, value.node)
    }
}
