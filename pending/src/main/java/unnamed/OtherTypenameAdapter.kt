/*
 * Reads and writes PostCommentsPageInfo, a __typename plus a page-info fragment. fromJson takes
 * __typename in a first pass, then rewinds the reader so PageInfoAdapter4 can read the fragment
 * from the same object. toJson writes __typename followed by the fragment's fields.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object OtherTypenameAdapter : Adapter<PostCommentsPageInfo> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PostCommentsPageInfo {
        var typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
          // This step is needed because the first loop left the reader past the object's fields.
          // PageInfoAdapter4 expects to start at the beginning.
          reader.rewind()
          val pageInfoFragment = PageInfoAdapter4.readPageInfo(reader, customScalarAdapters)
        // typename!! throws when __typename is missing or null.
        return PostCommentsPageInfo(
            typename = typename!!,
            pageInfoFragment = pageInfoFragment,
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PostCommentsPageInfo) {
            writer.name("__typename")
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PageInfoAdapter4.RESPONSE_NAMES
        PageInfoAdapter4.writePageInfo(writer, customScalarAdapters, value.pageInfoFragment)
    }
}
