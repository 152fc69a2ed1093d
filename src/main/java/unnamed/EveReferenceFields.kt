package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The page, quest and resource selections shared by the EveRecommendationFields and
 * EveContentMessageFields fragments.
 */
data class EveAssetUrl(
  val url: String?,
)

data class EvePageQuest(
  val id: String?,
  val name: String?,
)

data class EvePageFields(
  val id: String,
  val name: String?,
  val duration: Any?,
  val position: Int?,
  val type: String?,
  val averageRating: Double?,
  val coverAsset: EveAssetUrl?,
  val quest: EvePageQuest?,
)

data class EveQuestAuthor(
  val name: String?,
  val avatarAsset: EveAssetUrl?,
)

data class EveQuestFields(
  val id: String,
  val name: String?,
  val duration: Any?,
  val averageRating: Double?,
  val lessonsCount: Int?,
  val daysCount: Int?,
  val coverAsset: EveAssetUrl?,
  val authors: List<EveQuestAuthor?>?,
)

data class EveResourceTag(
  val name: String?,
)

data class EveResourceAuthor(
  val name: String?,
)

data class EveResourceFields(
  val __typename: String,
  val id: String,
  val title: String?,
  val totalDuration: Any?,
  val subtype: String?,
  val tags: List<EveResourceTag?>?,
  val averageRating: Double?,
  val coverAsset: EveAssetUrl?,
  val author: EveResourceAuthor?,
)

object EveAssetUrlAdapter : Adapter<EveAssetUrl> {
  val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveAssetUrl {
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EveAssetUrl(url = url)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveAssetUrl) {
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}

object EvePageQuestAdapter : Adapter<EvePageQuest> {
  val RESPONSE_NAMES: List<String> = listOf("id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvePageQuest {
    var id: String? = null
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EvePageQuest(id = id, name = name)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EvePageQuest) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}

object EvePageFieldsAdapter : Adapter<EvePageFields> {
  val RESPONSE_NAMES: List<String> =
    listOf("id", "name", "duration", "position", "type", "averageRating", "coverAsset", "quest")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvePageFields {
    var id: String? = null
    var name: String? = null
    var duration: Any? = null
    var position: Int? = null
    var type: String? = null
    var averageRating: Double? = null
    var coverAsset: EveAssetUrl? = null
    var quest: EvePageQuest? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> duration = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> averageRating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        6 -> coverAsset = EveAssetUrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        7 -> quest = EvePageQuestAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EvePageFields(
      id = id!!,
      name = name,
      duration = duration,
      position = position,
      type = type,
      averageRating = averageRating,
      coverAsset = coverAsset,
      quest = quest,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EvePageFields) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("duration")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.duration)
    writer.name("position")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
    writer.name("type")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("averageRating")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)
    writer.name("coverAsset")
    EveAssetUrlAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.coverAsset)
    writer.name("quest")
    EvePageQuestAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.quest)
  }
}

object EveQuestAuthorAdapter : Adapter<EveQuestAuthor> {
  val RESPONSE_NAMES: List<String> = listOf("name", "avatarAsset")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveQuestAuthor {
    var name: String? = null
    var avatarAsset: EveAssetUrl? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> avatarAsset = EveAssetUrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EveQuestAuthor(name = name, avatarAsset = avatarAsset)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveQuestAuthor) {
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("avatarAsset")
    EveAssetUrlAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.avatarAsset)
  }
}

object EveQuestFieldsAdapter : Adapter<EveQuestFields> {
  val RESPONSE_NAMES: List<String> =
    listOf("id", "name", "duration", "averageRating", "lessonsCount", "daysCount", "coverAsset", "authors")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveQuestFields {
    var id: String? = null
    var name: String? = null
    var duration: Any? = null
    var averageRating: Double? = null
    var lessonsCount: Int? = null
    var daysCount: Int? = null
    var coverAsset: EveAssetUrl? = null
    var authors: List<EveQuestAuthor?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> duration = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> averageRating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> lessonsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> daysCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> coverAsset = EveAssetUrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        7 -> authors = EveQuestAuthorAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EveQuestFields(
      id = id!!,
      name = name,
      duration = duration,
      averageRating = averageRating,
      lessonsCount = lessonsCount,
      daysCount = daysCount,
      coverAsset = coverAsset,
      authors = authors,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveQuestFields) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("duration")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.duration)
    writer.name("averageRating")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)
    writer.name("lessonsCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.lessonsCount)
    writer.name("daysCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysCount)
    writer.name("coverAsset")
    EveAssetUrlAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.coverAsset)
    writer.name("authors")
    EveQuestAuthorAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.authors)
  }
}

object EveResourceTagAdapter : Adapter<EveResourceTag> {
  val RESPONSE_NAMES: List<String> = listOf("name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveResourceTag {
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EveResourceTag(name = name)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveResourceTag) {
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}

object EveResourceAuthorAdapter : Adapter<EveResourceAuthor> {
  val RESPONSE_NAMES: List<String> = listOf("name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveResourceAuthor {
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EveResourceAuthor(name = name)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveResourceAuthor) {
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}

object EveResourceFieldsAdapter : Adapter<EveResourceFields> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename", "id", "title", "totalDuration", "subtype", "tags", "averageRating", "coverAsset", "author",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveResourceFields {
    var __typename: String? = null
    var id: String? = null
    var title: String? = null
    var totalDuration: Any? = null
    var subtype: String? = null
    var tags: List<EveResourceTag?>? = null
    var averageRating: Double? = null
    var coverAsset: EveAssetUrl? = null
    var author: EveResourceAuthor? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> totalDuration = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> subtype = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> tags = EveResourceTagAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        6 -> averageRating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        7 -> coverAsset = EveAssetUrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        8 -> author = EveResourceAuthorAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EveResourceFields(
      __typename = __typename!!,
      id = id!!,
      title = title,
      totalDuration = totalDuration,
      subtype = subtype,
      tags = tags,
      averageRating = averageRating,
      coverAsset = coverAsset,
      author = author,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveResourceFields) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("totalDuration")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.totalDuration)
    writer.name("subtype")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtype)
    writer.name("tags")
    EveResourceTagAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
    writer.name("averageRating")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)
    writer.name("coverAsset")
    EveAssetUrlAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.coverAsset)
    writer.name("author")
    EveResourceAuthorAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.author)
  }
}
