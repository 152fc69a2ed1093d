package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

data class OnEvePageRecommendation(
  val reason: String,
  val tags: List<String?>?,
  val page: EvePageFields?,
)

data class OnEveQuestRecommendation2(
  val reason: String,
  val tags: List<String?>?,
  val quest: EveQuestFields?,
)

data class ReasonTagsResource(
  val reason: String,
  val tags: List<String?>?,
  val resource: EveResourceFields?,
)

/**
 * Reads the EveRecommendationFields fragment. The object must come from a buffered reader: each
 * type condition that matches __typename rewinds and reads the same object again.
 */
object EveRecommendationFieldsAdapter : Adapter<EveRecommendationFields> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "reason")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveRecommendationFields {
    var __typename: String? = null
    var reason: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> reason = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    check(__typename != null) { "__typename was not found" }
    val adapterContext = customScalarAdapters.adapterContext

    var onEvePageRecommendation: OnEvePageRecommendation? = null
    if (possibleTypes("EvePageRecommendation").evaluate(adapterContext.variables(), __typename, adapterContext, null)) {
      reader.rewind()
      onEvePageRecommendation = OnEvePageRecommendationAdapter.fromJson(reader, customScalarAdapters)
    }
    var onEveQuestRecommendation: OnEveQuestRecommendation2? = null
    if (possibleTypes("EveQuestRecommendation").evaluate(adapterContext.variables(), __typename, adapterContext, null)) {
      reader.rewind()
      onEveQuestRecommendation = OnEveQuestRecommendationAdapter.fromJson(reader, customScalarAdapters)
    }
    var onEveResourceRecommendation: ReasonTagsResource? = null
    if (possibleTypes("EveResourceRecommendation").evaluate(adapterContext.variables(), __typename, adapterContext, null)) {
      reader.rewind()
      onEveResourceRecommendation = OnEveResourceRecommendationAdapter.fromJson(reader, customScalarAdapters)
    }
    return EveRecommendationFields(
      __typename = __typename,
      reason = reason!!,
      onEvePageRecommendation = onEvePageRecommendation,
      onEveQuestRecommendation = onEveQuestRecommendation,
      onEveResourceRecommendation = onEveResourceRecommendation,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveRecommendationFields) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("reason")
    StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    if (value.onEvePageRecommendation != null) {
      OnEvePageRecommendationAdapter.toJson(writer, customScalarAdapters, value.onEvePageRecommendation)
    }
    if (value.onEveQuestRecommendation != null) {
      OnEveQuestRecommendationAdapter.toJson(writer, customScalarAdapters, value.onEveQuestRecommendation)
    }
    if (value.onEveResourceRecommendation != null) {
      OnEveResourceRecommendationAdapter.toJson(writer, customScalarAdapters, value.onEveResourceRecommendation)
    }
  }
}

object OnEvePageRecommendationAdapter : Adapter<OnEvePageRecommendation> {
  val RESPONSE_NAMES: List<String> = listOf("reason", "tags", "page")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnEvePageRecommendation {
    var reason: String? = null
    var tags: List<String?>? = null
    var page: EvePageFields? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> reason = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        2 -> page = EvePageFieldsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnEvePageRecommendation(reason = reason!!, tags = tags, page = page)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnEvePageRecommendation) {
    writer.name("reason")
    StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    writer.name("tags")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
    writer.name("page")
    EvePageFieldsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.page)
  }
}

object OnEveQuestRecommendationAdapter : Adapter<OnEveQuestRecommendation2> {
  val RESPONSE_NAMES: List<String> = listOf("reason", "tags", "quest")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnEveQuestRecommendation2 {
    var reason: String? = null
    var tags: List<String?>? = null
    var quest: EveQuestFields? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> reason = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        2 -> quest = EveQuestFieldsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnEveQuestRecommendation2(reason = reason!!, tags = tags, quest = quest)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnEveQuestRecommendation2) {
    writer.name("reason")
    StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    writer.name("tags")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
    writer.name("quest")
    EveQuestFieldsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.quest)
  }
}

object OnEveResourceRecommendationAdapter : Adapter<ReasonTagsResource> {
  val RESPONSE_NAMES: List<String> = listOf("reason", "tags", "resource")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReasonTagsResource {
    var reason: String? = null
    var tags: List<String?>? = null
    var resource: EveResourceFields? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> reason = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        2 -> resource = EveResourceFieldsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ReasonTagsResource(reason = reason!!, tags = tags, resource = resource)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReasonTagsResource) {
    writer.name("reason")
    StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    writer.name("tags")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
    writer.name("resource")
    EveResourceFieldsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.resource)
  }
}
