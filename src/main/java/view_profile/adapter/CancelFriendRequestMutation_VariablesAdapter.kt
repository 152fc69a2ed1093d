/*
 * Serializes the single userId variable of the cancel-friend-request mutation, using whichever
 * adapter customScalarAdapters has registered for the UUID4 type, and throws IllegalStateException
 * if asked to read variables back.
 */
package view_profile.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object CancelFriendRequestMutation_VariablesAdapter : Adapter<view_profile.CancelFriendRequestMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): view_profile.CancelFriendRequestMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: view_profile.CancelFriendRequestMutation) {
    // userId is written on every call, with no presence check, unlike the Optional cursor of the
    // blocked-users query.
    writer.name("userId")
    customScalarAdapters.responseAdapterFor<String>(type.UUID4.type).toJson(writer, customScalarAdapters, value.userId)
  }
}
