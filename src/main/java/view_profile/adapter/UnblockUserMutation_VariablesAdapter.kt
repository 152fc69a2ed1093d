/*
 * Serializes the single "userId" variable of UnblockUserMutation for a request. Reading these
 * variables back from JSON is not supported and throws.
 */
package view_profile.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.UUID4
import view_profile.UnblockUserMutation

/**
 * @see view_profile.UnblockUserMutation
 */
@StabilityInferred(parameters = 0)
public object UnblockUserMutation_VariablesAdapter : Adapter<UnblockUserMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnblockUserMutation {
    // error throws IllegalStateException, because variables are only ever written out.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnblockUserMutation
  ) {
    writer.name("userId")
    // The UUID4 scalar is written through whatever adapter customScalarAdapters has for that type,
    // so the JSON form of userId depends on that registration.
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters,
        value.userId)
  }
}
