/*
 * Converts a PostCommentRepliesQuery.Node1 to and from JSON. The reader first scans for
 * __typename, then rewinds and reads the same object again as a message fragment. On writing,
 * __typename comes first and the fragment's fields follow in the same object, with no nesting.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TypenameAdapter2 : Adapter<PostCommentRepliesQuery.Node1> {
    private val RESPONSE_NAMES =  listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostCommentRepliesQuery.Node1 {
        var __typename : String? = null
        while (true) {
            // Only "__typename" maps to 0, so the loop stops at the first result other than 0.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding moves back to the object's start, so MessageAdapter sees every field,
        // including __typename. This needs a reader that supports rewind, such as a buffered one.
        reader.rewind()
        val typenameMessageFragment = MessageAdapter.fromJson(reader, customScalarAdapters)
        // The !! throws if __typename was missing or null in the response.
        return PostCommentRepliesQuery.Node1(
            __typename = __typename!!,
            messageFragment = typenameMessageFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostCommentRepliesQuery.Node1) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val typenameMessageFragment = value.messageFragment
        // The fragment adapter writes its fields straight into the current object, right after
        // __typename.
        MessageAdapter.toJson(writer, customScalarAdapters, typenameMessageFragment)
    }
}
