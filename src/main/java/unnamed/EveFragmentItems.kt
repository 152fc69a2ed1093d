package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A field selected as { __typename ...EveRecommendationFields }. Its adapter must be used with
 * obj(true) so the reader can rewind into the fragment.
 */
data class EveRecommendationItem(
  val __typename: String,
  val eveRecommendationFields: EveRecommendationFields,
)

/** A field selected as { __typename ...EveContentMessageFields }; read with obj(true). */
data class EveContentMessageItem(
  val __typename: String,
  val eveContentMessageFields: ContentMessageFields,
)

/** The urls { description url } selection of an Eve answer. */
data class EveChatUrl(
  val description: String?,
  val url: String?,
)

object EveRecommendationItemAdapter : Adapter<EveRecommendationItem> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveRecommendationItem {
    var __typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    val fields = EveRecommendationFieldsAdapter.fromJson(reader, customScalarAdapters)
    return EveRecommendationItem(__typename = __typename!!, eveRecommendationFields = fields)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveRecommendationItem) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    EveRecommendationFieldsAdapter.toJson(writer, customScalarAdapters, value.eveRecommendationFields)
  }
}

object EveContentMessageItemAdapter : Adapter<EveContentMessageItem> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveContentMessageItem {
    var __typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    val fields = EveContentMessageAdapter.fromJson(reader, customScalarAdapters)
    return EveContentMessageItem(__typename = __typename!!, eveContentMessageFields = fields)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveContentMessageItem) {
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
