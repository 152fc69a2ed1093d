/*
 * Writes the single id variable of GetPostReactionTypesQuery into a JSON writer; reading variables
 * is not supported.
 */
package post.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import post.GetPostReactionTypesQuery
import type.UUID4

@StabilityInferred(parameters = 0)
object GetPostReactionTypesQuery_VariablesAdapter : Adapter<GetPostReactionTypesQuery> {
  /**
   * Variables only travel out to the server, so this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPostReactionTypesQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetPostReactionTypesQuery
  ) {
    writer.name("id")
    // id is a UUID4 custom scalar, so its adapter is looked up in customScalarAdapters by
    // UUID4.type.
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters, value.id)
  }
}
