/*
 * Converts DeletePostCommentInput to and from a JSON object whose only key, id, holds commentId.
 * The value is read and written through the custom scalar adapter registered for Uuids.uuid4.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object IdAdapter2 : Adapter<DeletePostCommentInput> {
  private val RESPONSE_NAMES: List<String> = listOf("id")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeletePostCommentInput {
    var commentId: String? = null

    // Reads names until selectName returns an index outside RESPONSE_NAMES; only index 0 is kept.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> commentId = customScalarAdapters.adapter(Uuids.uuid4).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // commentId!! throws when the object had no id key.
    return DeletePostCommentInput(
      commentId = commentId!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeletePostCommentInput,
  ) {
    writer.name("id")
    customScalarAdapters.adapter(Uuids.uuid4).toJson(writer, customScalarAdapters, value.commentId)
  }
}
