/*
 * Converts PostCommentData to and from JSON as one nullable postComment field, whose object
 * RepliesAdapter handles in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object PostCommentAdapter : Adapter<PostCommentData> {

    val POST_COMMENT_KEYS: List<String> = listOf("postComment")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PostCommentData) {
        writer.name("postComment")
        Adapters.nullable(Adapters.obj(RepliesAdapter, false)).toJson(writer, customScalarAdapters, value.postComment)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PostCommentData {
        var postComment: PostComment? = null
        // Loops only while the next name is postComment; if it never appears or is JSON null the
        // result holds a null postComment, and a repeated key keeps the last value.
        while (reader.selectName(POST_COMMENT_KEYS) == 0) {
            postComment = Adapters.nullable(Adapters.obj(RepliesAdapter, false)).fromJson(reader, customScalarAdapters)
        }
        return PostCommentData(postComment)
    }
}
