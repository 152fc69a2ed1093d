/*
 * Writes the variables of CreatePostCommentMutation as JSON fields: postId through the adapter
 * registered for the UUID4 scalar, text as a string, and mentions only when set. Reading the
 * variables back always throws.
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
import post.CreatePostCommentMutation
import type.UUID4
import type.adapter.InputMention_InputAdapter

object CreatePostCommentMutation_VariablesAdapter: Adapter<CreatePostCommentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePostCommentMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreatePostCommentMutation
  ) {
    writer.name("postId")
    customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.postId)

    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)

    // Optional.Absent leaves the mentions key out entirely, while Optional.Present(null) writes
    // "mentions": null; present() unwraps the Optional, the outer nullable allows a null list and
    // the inner nullable allows null entries.
    if (value.mentions is Optional.Present) {
      writer.name("mentions")
      InputMention_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.mentions)
    }
  }
}
