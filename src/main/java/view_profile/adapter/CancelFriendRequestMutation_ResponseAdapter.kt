/*
 * Converts the response of the cancel-friend-request mutation between JSON and Kotlin objects
 * across two levels. Data holds a nullable CancelInviteToPrimary, which is read through
 * obj().nullable(), so a JSON null result gives a Data with a null field instead of failing.
 * CancelInviteToPrimary collects primaryStatus, blockedMe and blockedByMe by their index in
 * RESPONSE_NAMES. The two flags are required and forced with !!, while primaryStatus may be null.
 * toJson writes the fields back in that same order.
 */
package view_profile.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object CancelFriendRequestMutation_ResponseAdapter {

  @StabilityInferred(parameters = 0)
  object Data : Adapter<view_profile.CancelFriendRequestMutation.Data> {
    /**
     * There is a single name, so only index 0 is handled, and any other selectName result ends the
     * read loop.
     */
    val RESPONSE_NAMES = listOf("cancelInviteToPrimary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): view_profile.CancelFriendRequestMutation.Data {
      var _cancelInviteToPrimary: view_profile.CancelFriendRequestMutation.CancelInviteToPrimary? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cancelInviteToPrimary = CancelInviteToPrimary.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return view_profile.CancelFriendRequestMutation.Data(
          cancelInviteToPrimary = _cancelInviteToPrimary
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: view_profile.CancelFriendRequestMutation.Data) {
      writer.name("cancelInviteToPrimary")
      CancelInviteToPrimary.obj().nullable().toJson(writer, customScalarAdapters, value.cancelInviteToPrimary)
    }
  }

  @StabilityInferred(parameters = 0)
  object CancelInviteToPrimary : Adapter<view_profile.CancelFriendRequestMutation.CancelInviteToPrimary> {
    val RESPONSE_NAMES = listOf("primaryStatus", "blockedMe", "blockedByMe")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): view_profile.CancelFriendRequestMutation.CancelInviteToPrimary {
      // All three fields start null. A missing blockedMe or blockedByMe stays null and makes the
      // !! below throw.
      var _primaryStatus: String? = null
      var _blockedMe: Boolean? = null
      var _blockedByMe: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // primaryStatus is read as a plain nullable string, not as an enum or a custom scalar.
          0 -> _primaryStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _blockedMe = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _blockedByMe = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // blockedMe and blockedByMe are forced with !!, so either flag missing fails the whole read.
      // primaryStatus passes through as read.
      return view_profile.CancelFriendRequestMutation.CancelInviteToPrimary(
          primaryStatus = _primaryStatus,
          blockedMe = _blockedMe!!,
          blockedByMe = _blockedByMe!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: view_profile.CancelFriendRequestMutation.CancelInviteToPrimary) {
      writer.name("primaryStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryStatus)
      writer.name("blockedMe")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.blockedMe)
      writer.name("blockedByMe")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.blockedByMe)
    }
  }
}
