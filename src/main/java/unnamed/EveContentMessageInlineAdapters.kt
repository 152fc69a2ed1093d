package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Adapters of the inline fragments of EveContentMessageFields. Each reads content, contentType
 * and order, then the referenced page, quest or resource. An unknown contentType reads as
 * UNKNOWN__.
 */
private fun readContentType(reader: JsonReader): ContentType {
  val rawValue = reader.nextString()!!
  return ContentType.values().firstOrNull { it.rawValue == rawValue } ?: ContentType.UNKNOWN__
}

object OnEveTextContentMessageAdapter : Adapter<OnEveTextContentMessage> {
  val RESPONSE_NAMES: List<String> = listOf("content", "contentType", "order")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnEveTextContentMessage {
    var content: String? = null
    var contentType: ContentType? = null
    var order: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> contentType = readContentType(reader)
        2 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnEveTextContentMessage(content = content!!, contentType = contentType!!, order = order!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnEveTextContentMessage) {
    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)
    writer.name("contentType")
    writer.value(value.contentType.rawValue)
    writer.name("order")
    IntAdapter.toJson(writer, customScalarAdapters, value.order)
  }
}

object OnEvePageContentReferenceMessageAdapter : Adapter<OnEvePageContentReferenceMessage> {
  val RESPONSE_NAMES: List<String> = listOf("content", "contentType", "order", "page")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnEvePageContentReferenceMessage {
    var content: String? = null
    var contentType: ContentType? = null
    var order: Int? = null
    var page: EvePageFields? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> contentType = readContentType(reader)
        2 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> page = EvePageFieldsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnEvePageContentReferenceMessage(content = content!!, contentType = contentType!!, order = order!!, page = page!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnEvePageContentReferenceMessage) {
    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)
    writer.name("contentType")
    writer.value(value.contentType.rawValue)
    writer.name("order")
    IntAdapter.toJson(writer, customScalarAdapters, value.order)
    writer.name("page")
    EvePageFieldsAdapter.obj().toJson(writer, customScalarAdapters, value.page)
  }
}

object OnEveQuestContentReferenceMessageAdapter : Adapter<OnEveQuestContentReferenceMessage> {
  val RESPONSE_NAMES: List<String> = listOf("content", "contentType", "order", "quest")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnEveQuestContentReferenceMessage {
    var content: String? = null
    var contentType: ContentType? = null
    var order: Int? = null
    var quest: EveQuestFields? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> contentType = readContentType(reader)
        2 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> quest = EveQuestFieldsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnEveQuestContentReferenceMessage(content = content!!, contentType = contentType!!, order = order!!, quest = quest!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnEveQuestContentReferenceMessage) {
    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)
    writer.name("contentType")
    writer.value(value.contentType.rawValue)
    writer.name("order")
    IntAdapter.toJson(writer, customScalarAdapters, value.order)
    writer.name("quest")
    EveQuestFieldsAdapter.obj().toJson(writer, customScalarAdapters, value.quest)
  }
}

object OnEveResourceContentReferenceMessageAdapter : Adapter<EveResourceContentMessage> {
  val RESPONSE_NAMES: List<String> = listOf("content", "contentType", "order", "resource")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveResourceContentMessage {
    var content: String? = null
    var contentType: ContentType? = null
    var order: Int? = null
    var resource: EveResourceFields? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> contentType = readContentType(reader)
        2 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> resource = EveResourceFieldsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EveResourceContentMessage(content = content!!, contentType = contentType!!, order = order!!, resource = resource!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveResourceContentMessage) {
    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)
    writer.name("contentType")
    writer.value(value.contentType.rawValue)
    writer.name("order")
    IntAdapter.toJson(writer, customScalarAdapters, value.order)
    writer.name("resource")
    EveResourceFieldsAdapter.obj().toJson(writer, customScalarAdapters, value.resource)
  }
}
