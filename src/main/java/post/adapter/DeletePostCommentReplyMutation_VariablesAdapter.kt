/*
 * Turns the variables of DeletePostCommentReplyMutation into JSON. It writes one field named
 * commentId, taken from value.commentId and encoded by the adapter registered for the UUID4 custom
 * scalar.
 */
package post.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import post.DeletePostCommentReplyMutation
import type.UUID4

public object DeletePostCommentReplyMutation_VariablesAdapter : Adapter<DeletePostCommentReplyMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeletePostCommentReplyMutation {
    // Variables are only written, never parsed, so this path throws IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeletePostCommentReplyMutation
  ) {
    writer.name("commentId")
    // The UUID4 adapter comes from customScalarAdapters on each call, so its behavior depends on
    // what the client registered.
    customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters,
        value.commentId)
  }
}
