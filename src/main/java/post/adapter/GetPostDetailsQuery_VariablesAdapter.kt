/*
 * Turns the variables of GetPostDetailsQuery into JSON. It writes the single postId field, encoded
 * by whatever adapter customScalarAdapters holds for the UUID4 custom scalar.
 */
package post.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import post.GetPostDetailsQuery
import type.UUID4

public object GetPostDetailsQuery_VariablesAdapter : Adapter<GetPostDetailsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPostDetailsQuery {
    // Query variables are only sent and never parsed back, so this throws IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPostDetailsQuery
  ) {
    // The field name here must match the query's variable name for the server to bind it.
    writer.name("postId")
    customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters,
        value.postId)
  }
}
