/*
 * Converts an AvatarResponse to and from a JSON object that holds a single nullable "avatar"
 * string field.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AvatarAdapter : Adapter<AvatarResponse> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AvatarResponse,
  ) {
    writer.name("avatar")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AvatarResponse {
    var _avatar: String? = null
    while (true) {
      // Index 0 means the "avatar" key was read; any other result ends the loop, so if the key
      // never appears, avatar stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _avatar = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AvatarResponse(
      avatar = _avatar,
    )
  }

  public val RESPONSE_NAMES: List<String> = listOf("avatar")
}
