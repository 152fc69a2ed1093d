/*
 * Writes the variables of GetNetworkFeedsQuery into a JSON object the caller has already opened;
 * reading variables back is not supported, and fromJson throws IllegalStateException through
 * error().
 */
package feed.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import feed.GetNetworkFeedsQuery
import type.UUID4

@StabilityInferred(parameters = 0)
object GetNetworkFeedsQuery_VariablesAdapter : Adapter<GetNetworkFeedsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNetworkFeedsQuery {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNetworkFeedsQuery) {
    writer.name("amount")
    IntAdapter.toJson(writer, customScalarAdapters, value.amount)
    // Optional variables are written only when Present, so Optional.Absent leaves the cursor key
    // out entirely, while Present(null) writes "cursor": null.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
    }
    if (value.networkIds is Optional.Present) {
      writer.name("networkIds")
      // Each list element goes through the adapter registered for the UUID4 scalar in
      // customScalarAdapters, and the list itself may be null.
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).list().nullable().present().toJson(writer, customScalarAdapters, value.networkIds)
    }
  }
}
