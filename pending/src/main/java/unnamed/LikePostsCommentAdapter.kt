/*
 * Apollo adapter that reads and writes the single likePostsComment response field. It delegates
 * the nested object to CommentTypenameAdapter, wrapped as optional and nullable.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object LikePostsCommentAdapter : Adapter<LikePostsCommentValue> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf<String>("likePostsComment")

  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LikePostsCommentValue {
    var likePostsComment: LikePostsComment? = null
    // The loop ends when selectName returns an index other than 0. If the field never appears,
    // likePostsComment stays null in the result.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> likePostsComment = Adapters.nullable(Adapters.optional(CommentTypenameAdapter, true)).fromJson(reader, customScalarAdapters) as LikePostsComment?
        else -> break
      }
    }
    return LikePostsCommentValue(
      likePostsComment = likePostsComment
    )
  }

  public override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, `value`: LikePostsCommentValue) {
    // The field name is always written, so a null value still appears as likePostsComment with a
    // null value.
    writer.name("likePostsComment")
    Adapters.nullable(Adapters.optional(CommentTypenameAdapter, true)).toJson(writer, customScalarAdapters, `value`.likePostsComment)
  }
}
