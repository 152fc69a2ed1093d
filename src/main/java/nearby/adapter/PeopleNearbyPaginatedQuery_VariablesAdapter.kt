/*
 * Writes the query's variables: fromJson always throws because this adapter is only used for
 * writing, and toJson writes limit and cursor only when each is Optional.Present, leaving an
 * Absent variable out of the JSON entirely.
 */
package nearby.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import nearby.PeopleNearbyPaginatedQuery

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNUSED_PARAMETER",
  "CanBeVal",
  "PropertyName",
  "EnumEntryName",
  "ClassName",
  "FunctionName",
  "RemoveRedundantCallsOfConversionMethods"
)
object PeopleNearbyPaginatedQuery_VariablesAdapter : Adapter<PeopleNearbyPaginatedQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleNearbyPaginatedQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleNearbyPaginatedQuery) {
    // Present(null) still writes "limit": null, whereas Absent writes nothing; for example, limit
    // = Present(20) with cursor Absent writes only the limit key.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      // present() adapts the Optional so that the wrapped value reaches NullableIntAdapter.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
    }
  }
}
