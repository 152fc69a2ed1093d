/*
 * Writes the variables of the special-category events query as JSON, and refuses to read them back
 * by throwing IllegalStateException.
 */
package events.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import events.GetStaticCategoryEventsQuery

object GetStaticCategoryEventsQuery_VariablesAdapter : Adapter<GetStaticCategoryEventsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStaticCategoryEventsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetStaticCategoryEventsQuery
  ) {
    // staticCategoryCode and first are required and are always written, in this order, before the
    // optional cursor.
    writer.name("staticCategoryCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.staticCategoryCode)
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
    // after appears only for Optional.Present: Present("abc") writes "after": "abc", Present(null)
    // writes "after": null, and Absent omits the key entirely.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.after)
    }
  }
}
