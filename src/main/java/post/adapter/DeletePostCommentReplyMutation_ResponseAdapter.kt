/*
 * Converts the JSON response of DeletePostCommentReplyMutation to and from Kotlin objects. Data
 * reads the top-level deletePostCommentReply field and hands that object to the nested
 * DeletePostCommentReply adapter, which reads the id through the UUID4 custom scalar adapter.
 * Writing follows the same path in reverse, from Data down to the id.
 */
package post.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import post.DeletePostCommentReplyMutation
import type.UUID4

public object DeletePostCommentReplyMutation_ResponseAdapter {
  public object Data : Adapter<DeletePostCommentReplyMutation.Data> {
    /**
     * Each index in this list matches a branch of the when in fromJson, so the two must be kept in
     * the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("deletePostCommentReply")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeletePostCommentReplyMutation.Data {
      // Stays null if the field is missing or null in the JSON, and Data accepts a null reply.
      var _deletePostCommentReply: DeletePostCommentReplyMutation.DeletePostCommentReply? = null
      while(true) {
        // The loop ends once selectName returns no index in RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter open and close the JSON object, and nullable() turns a
          // JSON null into a Kotlin null instead of failing.
          0 -> _deletePostCommentReply =
              DeletePostCommentReply.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeletePostCommentReplyMutation.Data(
        deletePostCommentReply = _deletePostCommentReply
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeletePostCommentReplyMutation.Data
    ) {
      writer.name("deletePostCommentReply")
      // The field name is always written, and a null reply comes out as a JSON null.
      DeletePostCommentReply.obj().nullable().toJson(writer, customScalarAdapters,
          value.deletePostCommentReply)
    }
  }

  public object DeletePostCommentReply : Adapter<DeletePostCommentReplyMutation.DeletePostCommentReply> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeletePostCommentReplyMutation.DeletePostCommentReply {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id is required, so a response without it throws NullPointerException at the !! below.
      return DeletePostCommentReplyMutation.DeletePostCommentReply(
        id = _id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeletePostCommentReplyMutation.DeletePostCommentReply
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters,
          value.id)
    }
  }
}
