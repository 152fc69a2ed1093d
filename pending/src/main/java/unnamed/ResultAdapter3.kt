/*
 * Converts a PageInfo to and from JSON. This adapter handles the __typename field itself. The
 * PageInfo fragment adapter handles the remaining fields of the same object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResultAdapter3 : Adapter<PageInfo> {
    val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PageInfo,
    ) {
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PageInfoFragmentImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfoFragment)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PageInfo {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Going back to the start of the object lets the fragment adapter read the fields this
        // loop left behind.
        reader.rewind()
        val pageInfoFragment = PageInfoFragmentImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
        // The !! throws if the object had no __typename, so that field is required.
        return PageInfo(typename!!, pageInfoFragment)
    }
}
