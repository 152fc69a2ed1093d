/*
 * Converts a ReasonTagsPage to and from a JSON object with three required fields. fromJson accepts
 * the fields in any order by their index in FIELD_NAMES, and toJson writes them in list order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReasonTagsPageAdapter : Adapter<ReasonTagsPage> {
    val FIELD_NAMES  = listOf("reason", "tags", "page")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ReasonTagsPage {
        var reason: String? = null
        var tags: List<String>? = null
        var page: Page? = null

        while(true) {
            // Any index other than 0, 1 or 2 ends the loop; a repeated name keeps its last value.
            var fieldIndex = reader.selectName(FIELD_NAMES)
            
            when (fieldIndex) {
                0 -> {
                    reason = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    // Tags are read as a list of non-null strings.
                    tags = Adapters.list<String>(Adapters.stringAdapter).fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    page = Adapters.obj<Page>(PageAdapter, false).fromJson(reader, customScalarAdapters)
                }

                else -> {
                    break
                }
            }
        }

        // If reason, tags or page was never read, the matching !! throws NullPointerException.
        return ReasonTagsPage(reason!!, tags!!, page!!)
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReasonTagsPage  
    ) {
        writer.name("reason")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.reason)
        writer.name("tags")
        Adapters.list(Adapters.stringAdapter).toJson(writer, customScalarAdapters, value.tags)
        writer.name("page")
        Adapters.obj(PageAdapter, false).toJson(writer, customScalarAdapters, value.page)
    }
}
