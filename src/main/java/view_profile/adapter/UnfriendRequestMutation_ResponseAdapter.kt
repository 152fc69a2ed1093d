/*
 * Converts the JSON response of the unfriend mutation to and from Kotlin objects. Data holds an
 * optional "removeFromPrimary" object, and its RemoveFromPrimary adapter reads and writes that
 * object's status string and two block flags. Both fromJson methods loop on selectName and store
 * each matched value into a local variable by index, then stop at the first name they do not
 * match. The constructor then gets those locals. Nested parsing is delegated: Data calls
 * RemoveFromPrimary through obj().nullable().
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
import view_profile.UnfriendRequestMutation

/**
 * @see view_profile.UnfriendRequestMutation.Data
 */
@StabilityInferred(parameters = 0)
public object UnfriendRequestMutation_ResponseAdapter {
  /**
   * @see UnfriendRequestMutation.Data
   */
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<UnfriendRequestMutation.Data> {
    /**
     * Index 0 maps to "removeFromPrimary", and it must stay in step with the when branch below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("removeFromPrimary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnfriendRequestMutation.Data {
      // This stays null when the key is absent or its JSON value is null, and Data accepts a null.
      var _removeFromPrimary: UnfriendRequestMutation.RemoveFromPrimary? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the object adapter so that it reads the nested JSON object, and nullable()
          // passes a JSON null through as Kotlin null instead of calling
          // RemoveFromPrimary.fromJson.
          0 -> _removeFromPrimary = RemoveFromPrimary.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnfriendRequestMutation.Data(
        removeFromPrimary = _removeFromPrimary
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnfriendRequestMutation.Data
    ) {
      writer.name("removeFromPrimary")
      // The same wrapped adapter writes null for a null value, and otherwise it writes a nested
      // object using RemoveFromPrimary.toJson.
      RemoveFromPrimary.obj().nullable().toJson(writer, customScalarAdapters, value.removeFromPrimary)
    }
  }

  /**
   * @see UnfriendRequestMutation.RemoveFromPrimary
   */
  @StabilityInferred(parameters = 0)
  public object RemoveFromPrimary : Adapter<UnfriendRequestMutation.RemoveFromPrimary> {
    /**
     * The order sets the branch indexes: 0 for "primaryStatus", 1 for "blockedMe" and 2 for
     * "blockedByMe".
     */
    public val RESPONSE_NAMES: List<String> = listOf("primaryStatus", "blockedMe", "blockedByMe")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnfriendRequestMutation.RemoveFromPrimary {
      var _primaryStatus: String? = null
      // The two flags start as null so the code can tell a missing key from false, and they are
      // checked when the object is built.
      var _blockedMe: Boolean? = null
      var _blockedByMe: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _primaryStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _blockedMe = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _blockedByMe = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // primaryStatus may remain null, but the !! on each flag throws NullPointerException if the
      // response left out "blockedMe" or "blockedByMe". For example,
      // {"primaryStatus":"x","blockedMe":true} fails on blockedByMe.
      return UnfriendRequestMutation.RemoveFromPrimary(
        primaryStatus = _primaryStatus,
        blockedMe = _blockedMe!!,
        blockedByMe = _blockedByMe!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnfriendRequestMutation.RemoveFromPrimary
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, and a null primaryStatus is still
      // written under its name.
      writer.name("primaryStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryStatus)

      writer.name("blockedMe")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.blockedMe)

      writer.name("blockedByMe")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.blockedByMe)
    }
  }
}
