/*
 * Reads and writes PageInfo31: a __typename plus fragment fields that PageInfoAdapter4 handles
 * within the same JSON object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter6: Adapter<PageInfo31> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo31 {
        var __typename: String? = null
        // This pass reads only __typename; any other field ends the loop.
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Moves the reader back to the object's start, so PageInfoAdapter4 reads the same fields
        // again. This needs a reader that supports rewind.
        reader.rewind()
        val pageInfo31 = PageInfoAdapter4.readPageInfo(reader, customScalarAdapters)
        return PageInfo31(
            __typename = __typename!!,
            pageInfo = pageInfo31
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo31) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment fields go into the same object right after __typename, not nested.
        PageInfoAdapter4.writePageInfo(writer, customScalarAdapters, value.pageInfo)
    }
}
