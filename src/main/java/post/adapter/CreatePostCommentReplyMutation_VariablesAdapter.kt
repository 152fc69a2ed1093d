/*
 * Sends the variables of CreatePostCommentReplyMutation as JSON: commentId through the adapter
 * registered for the UUID4 scalar, text as a plain string, and mentions only if present. fromJson
 * always throws, because these variables are only ever written.
 */
package post.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import post.CreatePostCommentReplyMutation
import type.UUID4
import type.adapter.InputMention_InputAdapter

object CreatePostCommentReplyMutation_VariablesAdapter: Adapter<CreatePostCommentReplyMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreatePostCommentReplyMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreatePostCommentReplyMutation,
  ) {
    writer.name("commentId")
    // The UUID4 value is held as a String and written by whatever adapter customScalarAdapters
    // returns for UUID4.type.
    customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer,
        customScalarAdapters, value.commentId)

    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)

    // Example: Optional.Absent omits the key, while Optional.Present(listOf(null)) writes
    // "mentions": [null], which the inner nullable permits.
    if (value.mentions is Optional.Present) {
      writer.name("mentions")
      InputMention_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.mentions)
    }
  }
}
