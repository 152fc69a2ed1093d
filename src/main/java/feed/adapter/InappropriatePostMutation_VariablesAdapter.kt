package feed.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import feed.InappropriatePostMutation
import type.UUID4

/**
 * Serializes the variables of InappropriatePostMutation; reason is written only when Present.
 */
public object InappropriatePostMutation_VariablesAdapter : Adapter<InappropriatePostMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InappropriatePostMutation = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InappropriatePostMutation
  ) {
    writer.name("postId")
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters,
        value.postId)
    writer.name("inappropriateReason")
    writer.value(value.inappropriateReason.rawValue)
    if (value.reason is Optional.Present) {
      writer.name("reason")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reason)
    }
  }
}
