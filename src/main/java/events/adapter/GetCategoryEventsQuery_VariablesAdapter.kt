/*
 * Serializes the variables of GetCategoryEventsQuery into a JSON object; it only writes, because
 * variables are never read back from a response.
 */
package events.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import events.GetCategoryEventsQuery
import type.UUID4

public object GetCategoryEventsQuery_VariablesAdapter : Adapter<GetCategoryEventsQuery> {
  /**
   * Always throws, so this adapter can be used only through toJson.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCategoryEventsQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCategoryEventsQuery,
  ) {
    writer.name("categoryId")
    // categoryId is serialized by whichever adapter customScalarAdapters holds for the UUID4
    // custom scalar.
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer,
        customScalarAdapters, value.categoryId)
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
    // after is written only when it is Present, so Optional.Absent leaves the key out entirely,
    // while a Present null writes an explicit JSON null.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.after)
    }
  }
}
