/*
 * Converts EventItems to and from JSON with Apollo adapters. fromJson matches each field name
 * against RESPONSE_FIELDS and dispatches by index until selectName returns any other value, and
 * toJson writes edges and then pageInfo.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object EventItemsFragmentAdapter : Adapter<EventItems> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): EventItems {
        var _edges: List<EventItemsEdge?>? = null
        var _pageInfo: EventItemsPageInfo? = null
        while (true) {
          when (reader.selectName(RESPONSE_FIELDS)) {
            // Edges may be absent or null, and so may any single edge.
            0 -> _edges = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(equivalenceAdapter, false)))).fromJson(reader, customScalarAdapters)
            1 -> _pageInfo = Adapters.obj(TypenameAdapter23, true).fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // A response without pageInfo makes the !! below throw NullPointerException.
        return EventItems(
            edges = _edges,
            pageInfo = _pageInfo!!
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: EventItems) {
        writer.name("edges")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(equivalenceAdapter, false)))).toJson(writer, customScalarAdapters, value.edges)
        writer.name("pageInfo")
        Adapters.obj(TypenameAdapter23, true).toJson(writer, customScalarAdapters, value.pageInfo)
    }

    /**
     * The order of this list sets the indices: edges is 0 and pageInfo is 1.
     */
    val RESPONSE_FIELDS: List<String>  = ListFactory.asList(arrayOf("edges", "pageInfo"))
}
