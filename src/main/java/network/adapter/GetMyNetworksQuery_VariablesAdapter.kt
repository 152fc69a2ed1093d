/*
 * Writes the GetMyNetworksQuery variables as JSON fields (amount always, cursor and type only when
 * set) and refuses to read variables back.
 */
package network.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import network.GetMyNetworksQuery
import type.adapter.NetworkType_ResponseAdapter

@StabilityInferred(parameters = 0)
object GetMyNetworksQuery_VariablesAdapter : Adapter<GetMyNetworksQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyNetworksQuery {
    // Reading variables is not supported; every call throws IllegalStateException through error().
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyNetworksQuery) {
    writer.name("amount")
    // amount is a plain Int and is written on every call.
    IntAdapter.toJson(writer, customScalarAdapters, value.amount)

    // Optional.Absent leaves the key out entirely, while Optional.Present(null) writes "cursor":
    // null; type below follows the same rule.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
    }

    if (value.type is Optional.Present) {
      writer.name("type")
      NetworkType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
