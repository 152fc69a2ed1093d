/*
 * Maps the deletePostComment mutation's JSON data to DeletePostCommentMutation.Data and back. Data
 * handles the deletePostComment key and passes its object to DeletePostComment. DeletePostComment
 * reads and writes only the id field, through the adapter registered for the UUID4 scalar. No
 * fragment is involved, so the reader is never rewound.
 */
package post.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import post.DeletePostCommentMutation
import type.UUID4

object DeletePostCommentMutation_ResponseAdapter {
  // Selection set adapter for the mutation data
  object Data: Adapter<DeletePostCommentMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deletePostComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePostCommentMutation.Data {
      var _deletePostComment: DeletePostCommentMutation.DeletePostComment? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough, because nothing in DeletePostComment.fromJson
          // rewinds; a JSON null or a missing key gives a null deletePostComment.
          0 -> _deletePostComment = DeletePostComment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DeletePostCommentMutation.Data(
        deletePostComment = _deletePostComment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeletePostCommentMutation.Data
    ) {
      writer.name("deletePostComment")
      // The key is always written, so a null value becomes an explicit JSON null.
      DeletePostComment.obj().nullable().toJson(writer, customScalarAdapters, value.deletePostComment)
    }
  }

  // Selection set adapter for DeletePostCommentMutation.DeletePostComment
  object DeletePostComment: Adapter<DeletePostCommentMutation.DeletePostComment> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePostCommentMutation.DeletePostComment {
      var id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id!! throws NullPointerException when the object carried no id key.
      return DeletePostCommentMutation.DeletePostComment(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeletePostCommentMutation.DeletePostComment
    ) {
      writer.name("id")
      // Writes the String id with the same UUID4 adapter lookup that fromJson uses.
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)
    }
  }
}
