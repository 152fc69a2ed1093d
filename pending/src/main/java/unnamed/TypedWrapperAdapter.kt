/*
 * Converts EventsPageInfo to and from GraphQL JSON. It handles only __typename itself and hands
 * the rest of the same object to the page info fragment adapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedWrapperAdapter : Adapter<EventsPageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventsPageInfo) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object, after __typename.
      PageInfoAdapter4.writePageInfo(writer, customScalarAdapters, value.pageInfoFragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventsPageInfo {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds to the start of the object so the fragment adapter reads fields the loop
        // skipped; __typename!! throws if that field was missing.
        reader.rewind()
        val pageInfoFragment = PageInfoAdapter4.readPageInfo(reader, customScalarAdapters)
        return EventsPageInfo(
            __typename = __typename!!,
            pageInfoFragment = pageInfoFragment
        )
    }
}
