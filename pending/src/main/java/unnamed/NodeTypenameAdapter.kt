/*
 * Reads and writes InappropriatePost, a __typename plus a post fragment. fromJson passes over the
 * same JSON object twice: first to pick up __typename, then again from the start so PostAdapter2
 * can read the fragment fields. toJson writes __typename and then the fragment fields into the
 * same object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object NodeTypenameAdapter : Adapter<InappropriatePost> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): InappropriatePost {
        var typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
          // The first loop has already consumed the object, so without rewind PostAdapter2 would
          // start past the fields it needs. The reader must support rewinding.
          reader.rewind()
          val postFragment = PostAdapter2.readPost(reader, customScalarAdapters)
        // typename!! throws if __typename was absent or null.
        return InappropriatePost(
            typename = typename!!,
            postFragment = postFragment,
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: InappropriatePost) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PostAdapter2.RESPONSE_NAMES
        PostAdapter2.writePost(writer, customScalarAdapters, value.postFragment)
    }
}
