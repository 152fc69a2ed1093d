/*
 * Reads and writes OnPostCommentReply by handling __typename itself and handing every other field
 * to MessageAdapter7 within the same JSON object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter64: Adapter<OnPostCommentReply> {
    private val typenameField = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnPostCommentReply {
        var __typename: String? = null
        // The loop stops at the first name other than __typename. If __typename is never found,
        // the !! below throws.
        while (true) {
            when (reader.selectName(typenameField)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding returns to the start of the object, so the fragment adapter reads every field,
        // not only those after __typename.
        reader.rewind()
        val commentReplyFragment = MessageAdapter7.fromJson(reader, customScalarAdapters)
        return OnPostCommentReply(
            __typename = __typename!!,
            postCommentReplyFragment = commentReplyFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnPostCommentReply
    ) {
        // No object is opened here: the caller owns the enclosing object, and the fragment's
        // fields are written into it after __typename.
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        MessageAdapter7.toJson(writer, customScalarAdapters, value.postCommentReplyFragment)
    }

}
