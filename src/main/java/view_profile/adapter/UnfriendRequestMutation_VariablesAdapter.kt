/*
 * Serializes the single "userId" variable of UnfriendRequestMutation for a request. Reading the
 * variables back from JSON is refused.
 */
package view_profile.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.UUID4
import view_profile.UnfriendRequestMutation

/**
 * @see view_profile.UnfriendRequestMutation
 */
@StabilityInferred(parameters = 0)
public object UnfriendRequestMutation_VariablesAdapter : Adapter<UnfriendRequestMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnfriendRequestMutation {
    // This always throws IllegalStateException, because the variables only go out in requests and
    // are never parsed.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnfriendRequestMutation
  ) {
    writer.name("userId")
    // The value goes through the adapter that customScalarAdapters holds for UUID4, so the JSON
    // shape of userId follows that registered scalar adapter.
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters,
        value.userId)
  }
}
