package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * Writes CreatePrivacyRequestInput as an input object: comment and reason only when present, type
 * always. Input objects are only written.
 */
public object CreatePrivacyRequestInputAdapter : Adapter<CreatePrivacyRequestInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePrivacyRequestInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreatePrivacyRequestInput,
  ) {
    val comment = value.comment
    if (comment is Optional.Present) {
      writer.name("comment")
      StringAdapter.present().toJson(writer, customScalarAdapters, comment)
    }
    val reason = value.reason
    if (reason is Optional.Present) {
      writer.name("reason")
      StringAdapter.present().toJson(writer, customScalarAdapters, reason)
    }
    writer.name("type")
    writer.value(value.type.rawValue)
  }
}
