/*
 * Turns the variables of DeletePostCommentMutation into JSON by writing its single commentId
 * field. The UUID4 custom scalar adapter, looked up at call time from customScalarAdapters, does
 * the writing.
 */
package post.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import post.DeletePostCommentMutation
import type.UUID4

public object DeletePostCommentMutation_VariablesAdapter : Adapter<DeletePostCommentMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeletePostCommentMutation {
    // Variables only go out with a request, so reading them from JSON is refused by throwing
    // IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeletePostCommentMutation
  ) {
    writer.name("commentId")
    // commentId is a Kotlin String, and the adapter registered for UUID4.type decides its JSON
    // form.
    customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters,
        value.commentId)
  }
}
