/*
 * Converts Post3 to and from Apollo JSON. Writing puts __typename and comments first, then lets
 * PostAdapter2 add the fragment's fields to the same object. Reading collects the two named fields
 * until selectName gives an index outside the list. It then rewinds so the fragment adapter can
 * parse the whole object again.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object CommentsDataAdapter : Adapter<Post3> {
    /**
     * Positions must match the selectName branches: index 0 is __typename and index 1 is comments.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename",
        "comments"
    )

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Post3) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("comments")
        Adapters.obj(EdgesAdapter20, false).toJson(writer, customScalarAdapters, value.comments)
        // No name is written before this call, so the fragment's fields join the same object as
        // the fields above.
        PostAdapter2.toJson(writer, customScalarAdapters, value.postFragment)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Post3 {
        var typename: String? = null
        var comments: CommentsConnection? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    // Both directions use the same EdgesAdapter20 wrapping, so written comments
                    // read back in the same shape.
                    comments = Adapters.obj(EdgesAdapter20, false).fromJson(reader, customScalarAdapters)
                }

                else -> {
                    // Rewinding lets PostAdapter2 see the fields this loop already consumed;
                    // without it, they would be missing from the fragment.
                    reader.rewind()
                    // The fragment is read before the required fields are checked
                    return Post3(
                        postFragment = PostAdapter2.fromJson(reader, customScalarAdapters),
                        typename = typename!!,
                        comments = comments!!
                    )
                }
            }
        }
    }
}
