package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** The urls { description url } selection of an Eve answer. */
data class EveChatUrl(
  val description: String?,
  val url: String?,
)

/**
 * Reads a field selected as { __typename ...EveRecommendationFields }. Use it with obj(true) so the
 * reader can rewind into the fragment.
 */
object EveRecommendationItemAdapter : Adapter<Recommendation> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Recommendation {
    var __typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    val fields = EveRecommendationFieldsAdapter.fromJson(reader, customScalarAdapters)
    return Recommendation(__typename = __typename!!, eveRecommendationFields = fields)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Recommendation) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    EveRecommendationFieldsAdapter.toJson(writer, customScalarAdapters, value.eveRecommendationFields)
  }
}

/** Reads a field selected as { __typename ...EveContentMessageFields }; use it with obj(true). */
object EveContentMessageItemAdapter : Adapter<EveContentMessage> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveContentMessage {
    var __typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    val fields = EveContentMessageAdapter.fromJson(reader, customScalarAdapters)
    return EveContentMessage(__typename = __typename!!, eveContentMessageFields = fields)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveContentMessage) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    EveContentMessageAdapter.toJson(writer, customScalarAdapters, value.eveContentMessageFields)
  }
}

object EveChatUrlAdapter : Adapter<EveChatUrl> {
  val RESPONSE_NAMES: List<String> = listOf("description", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveChatUrl {
    var description: String? = null
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EveChatUrl(description = description, url = url)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveChatUrl) {
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
