/*
 * Converts TokenPayload to and from JSON with a single nullable "token" field, using the built-in
 * nullable string adapter.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TokenAdapter : ResponseAdapter<TokenPayload> {
  @JvmField
  val propertyNames: List<String> = listOf("token")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TokenPayload) {
    writer.name("token")
    BuiltInAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TokenPayload {
    var token: String? = null
    // selectName returns the matching index in propertyNames, so 0 means "token". Reading stops at
    // any other result, and token stays null if the field is absent.
    while (reader.selectName(propertyNames) == 0) {
      token = BuiltInAdapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
    }
    return TokenPayload(token)
  }
}
