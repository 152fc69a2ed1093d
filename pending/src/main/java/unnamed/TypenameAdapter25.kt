/*
 * Reads and writes a CreatePost that carries a __typename plus a post fragment. PostAdapter2
 * handles the fragment using the same JSON object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter25 : Adapter<CreatePost> {

    val RESPONSE_NAMES = listOf("__typename")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePost) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment's fields are written into the same object right after __typename, not under
        // a key of their own.
        PostAdapter2.run { toJson(writer, customScalarAdapters, value.postFragmentGQL) }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePost {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind returns the reader to the start of the object, so PostAdapter2 can read all of
        // its fields, including those the loop skipped. The reader must therefore support
        // rewinding.
        reader.rewind()
        val postFragmentGQL = PostAdapter2.fromJson(reader, customScalarAdapters)

        // typename is required, and a missing __typename throws a NullPointerException.
        return CreatePost(
            typename = typename!!,
            postFragmentGQL = postFragmentGQL
        )
    }
}
