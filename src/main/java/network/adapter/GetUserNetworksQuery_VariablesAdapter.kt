/*
 * Serializes the variables of GetUserNetworksQuery. toJson writes a single "amount" field as an
 * integer, while fromJson always throws, so this adapter can only write.
 */
package network.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import network.GetUserNetworksQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
@StabilityInferred(parameters = 0)
object GetUserNetworksQuery_VariablesAdapter : Adapter<GetUserNetworksQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetUserNetworksQuery {
    // Reading variables is not supported, and any call fails immediately with an
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetUserNetworksQuery
  ) {
    writer.name("amount")
    // IntAdapter takes a non-null Int, so amount is always written as a number and never as null.
    IntAdapter.toJson(writer, customScalarAdapters, value.amount)
  }
}
