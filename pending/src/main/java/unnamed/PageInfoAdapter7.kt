/*
 * Converts PageInfo to and from a JSON object for Apollo. read collects each known key into a
 * nullable local and builds PageInfo once selectName returns any other index. write emits the keys
 * in fieldNames order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object PageInfoAdapter7 : Adapter<PageInfo> {
    val fieldNames: List<String> = listOf("hasPreviousPage", "endCursor", "hasNextPage")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PageInfo) {
        writer.name("hasPreviousPage")
        // The helper takes the hasPreviousPage value and the next key, endCursor, because no name
        // call precedes the endCursor write.
        PathShapes.notifyAndSend(value.hasPreviousPage, Adapters.booleanAdapter, writer, customScalarAdapters, "endCursor")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.endCursor)
        writer.name("hasNextPage")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.hasNextPage)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PageInfo {
        var hasPreviousPage: Boolean? = null
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> hasPreviousPage = Adapters.booleanAdapter.read(reader, customScalarAdapters) as Boolean?
                1 -> endCursor = Adapters.nullableStringAdapter.read(reader, customScalarAdapters) as String?
                2 -> hasNextPage = Adapters.booleanAdapter.read(reader, customScalarAdapters) as Boolean?
                else -> {
                    // endCursor may stay null, but a missing hasPreviousPage or hasNextPage throws
                    // NullPointerException. The constructor takes endCursor first.
                    return PageInfo(endCursor, hasPreviousPage!!, hasNextPage!!)
                }
            }
        }
    }
}
