package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PersonalizedPromptAdapter : Adapter<PersonalizedPrompt> {
  private val RESPONSE_NAMES: List<String> = listOf("prompt", "angle")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPrompt {
    var prompt: String? = null
    var angle: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> prompt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> angle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPrompt(
        prompt = prompt,
        angle = angle
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalizedPrompt,
  ) {
    writer.name("prompt")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.prompt)
    writer.name("angle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.angle)
  }
}
