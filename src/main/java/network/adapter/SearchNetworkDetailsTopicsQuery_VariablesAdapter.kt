/*
 * Serializes the variables of SearchNetworkDetailsTopicsQuery into JSON fields. amount and
 * networkId are always written, while cursor and search are written only when they hold
 * Optional.Present, so an absent value leaves out the key and a present null is sent as null.
 * Reading variables back is not supported: fromJson raises an error.
 */
package network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import network.SearchNetworkDetailsTopicsQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SearchNetworkDetailsTopicsQuery_VariablesAdapter :
        Adapter<SearchNetworkDetailsTopicsQuery> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): SearchNetworkDetailsTopicsQuery {
    // error() throws an IllegalStateException every time this adapter is asked to read.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SearchNetworkDetailsTopicsQuery
  ) {
    writer.name("amount")
    IntAdapter.toJson(writer, customScalarAdapters, value.amount)
    // With cursor = Optional.Absent neither the name nor a value is written.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      // present() unwraps the Present wrapper and passes the inner nullable string to
      // NullableStringAdapter.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
              value.cursor
      )
    }
    writer.name("networkId")
    StringAdapter.toJson(writer, customScalarAdapters, value.networkId)
    // Same rule as cursor: an Optional.Absent search leaves out the key.
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
              value.search
      )
    }
  }
}
