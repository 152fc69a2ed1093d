/*
 * Converts PostComment.Replies to and from JSON, where the single "replies" key holds a nested
 * object that InnerRepliesAdapter.obj() writes and reads, so this object only handles the wrapper
 * key.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RepliesAdapter : Adapter<PostComment.Replies> {
    /**
     * The position of each name here is the index selectName returns, so branch 0 in fromJson
     * depends on "replies" staying first.
     */
    val RESPONSE_NAMES = listOf("replies")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostComment.Replies) {
        writer.name("replies")
        InnerRepliesAdapter.obj().toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.replies
        )
     }
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostComment.Replies {
        var __replies: PostComment.Replies.Replies? = null
        // Reads fields until selectName returns an index outside RESPONSE_NAMES.
        loop@ while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // A repeated "replies" key overwrites the earlier value, so the last one read
                // wins.
                0 -> __replies = run {
                    InnerRepliesAdapter.obj().fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }

        // Throws a NullPointerException when the payload had no replies field.
        return PostComment.Replies(__replies!!)
     }
}
