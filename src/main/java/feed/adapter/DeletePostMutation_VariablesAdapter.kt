/*
 * Writes DeletePostMutation's single postId variable into a JSON object the caller has already
 * opened; reading variables throws IllegalStateException.
 */
package feed.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import feed.DeletePostMutation
import type.UUID4

public object DeletePostMutation_VariablesAdapter : Adapter<DeletePostMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeletePostMutation = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeletePostMutation
  ) {
    writer.name("postId")
    // postId is not Optional, so it is always written, through the UUID4 adapter registered in
    // customScalarAdapters.
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters, value.postId)
  }
}
