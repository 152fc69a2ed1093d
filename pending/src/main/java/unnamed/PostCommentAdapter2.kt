/*
 * Converts the postComment mutation response between Apollo JSON and PostCommentMutation, reading
 * or writing its single optional postComment field through ReplyAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object PostCommentAdapter2 : Adapter<PostCommentMutation> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PostCommentMutation {
    var postComment: PostComment3? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object before ReplyAdapter reads it; a missing or null
        // postComment leaves the field null.
        0 -> postComment = ReplyAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PostCommentMutation(
      postComment = postComment
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: PostCommentMutation
  ) {
    // No object is opened here; the caller must already be inside one.
    writer.name("postComment")
    ReplyAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.postComment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
      "postComment"
  )
}
