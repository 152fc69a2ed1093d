/*
 * Writes the discover-networks query variables as JSON for an outgoing request and cannot read
 * them back. amount is always written. cursor and type are written only when they are
 * Optional.Present, so an absent value leaves its key out entirely instead of sending null.
 */
package network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import network.GetDiscoverNetworksQuery
import type.adapter.NetworkType_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PackageDirectoryMismatch",
  "ClassName",
  "REDUNDANT_PROJECTION",
  "DEPRECATION",
  "UNCHECKED_CAST"
)
public object GetDiscoverNetworksQuery_VariablesAdapter : Adapter<GetDiscoverNetworksQuery> {
  /**
   * Variables only flow outward, so reading them throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetDiscoverNetworksQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetDiscoverNetworksQuery,
  ) {
    writer.name("amount")
    IntAdapter.toJson(writer, customScalarAdapters, value.amount)
    // Optional.Present(null) writes "cursor": null, while Optional.Absent writes no key at all.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.cursor)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      // type is written by the NetworkType adapter, wrapped to allow null and to unwrap
      // Optional.Present.
      NetworkType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.type)
    }
  }
}
