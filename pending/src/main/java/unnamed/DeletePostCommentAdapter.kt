/*
 * Converts DeletePostCommentData to and from JSON through its one field, deletePostComment, which
 * is read and written as a nullable, optional-wrapped IdAdapter2 value. fromJson collects the
 * field in a loop and then builds the data object, and toJson writes the same key back.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object DeletePostCommentAdapter : Adapter<DeletePostCommentData> {
  public val RESPONSE_NAMES: List<String> = listOf("deletePostComment")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      DeletePostCommentData {
    var deletePostComment: DeletePostCommentInput? = null
    while (true) {
      // Index 0 is the only known key, and any other result of selectName ends the loop, so a
      // missing field leaves deletePostComment null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> deletePostComment =
            Adapters.nullable(Adapters.optional(IdAdapter2, false)).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }

    return DeletePostCommentData(
        deletePostComment = deletePostComment
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, `value`:
      DeletePostCommentData) {
    writer.name("deletePostComment")
    Adapters.nullable(Adapters.optional(IdAdapter2, false))
        .toJson(writer, customScalarAdapters, value.deletePostComment)
  }
}
