/*
 * Converts the JSON response of the unblock mutation to and from UnblockUserMutation.Data, which
 * holds one nullable string, "unblockUser". fromJson reads names until one is not matched, and
 * toJson always writes the field, even when it is null.
 */
package view_profile.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import view_profile.UnblockUserMutation

/**
 * @see view_profile.UnblockUserMutation.Data
 */
@StabilityInferred(parameters = 0)
public object UnblockUserMutation_ResponseAdapter {
  /**
   * @see UnblockUserMutation.Data
   */
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<UnblockUserMutation.Data> {
    /**
     * The position of each name here is the number that the when branches in fromJson test for, so
     * index 0 stands for "unblockUser".
     */
    public val RESPONSE_NAMES: List<String> = listOf("unblockUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnblockUserMutation.Data {
      // This stays null when the key never appears, so a response without "unblockUser" still
      // builds Data with a null value instead of failing.
      var _unblockUser: String? = null
      while (true) {
        // selectName gives the index of the next name in RESPONSE_NAMES, and any result other than
        // 0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unblockUser = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnblockUserMutation.Data(
        unblockUser = _unblockUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnblockUserMutation.Data
    ) {
      writer.name("unblockUser")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unblockUser)
    }
  }
}
