/*
 * Writes the query's variables as JSON fields for the request: networkId and amount always, and
 * endCursor only when it holds a value. Reading variables back is not supported, so fromJson
 * always throws.
 */
package network.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import network.GetNetworkTopicsQuery

@StabilityInferred(parameters = 0)
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "UnusedImport")
object GetNetworkTopicsQuery_VariablesAdapter : Adapter<GetNetworkTopicsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetNetworkTopicsQuery {
    // error() throws IllegalStateException, so any attempt to parse variables from JSON fails at
    // once.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetNetworkTopicsQuery,
  ) {
    writer.name("networkId")
    StringAdapter.toJson(writer, customScalarAdapters, value.networkId)
    writer.name("amount")
    IntAdapter.toJson(writer, customScalarAdapters, value.amount)
    // An Absent endCursor leaves the key out entirely, while Present(null) writes an explicit
    // null, so the two cases reach the server differently.
    if (value.endCursor is Optional.Present) {
      writer.name("endCursor")
      // present() unwraps the Optional.Present wrapper and writes its string, which may be null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.endCursor as Optional.Present)
    }
  }
}
