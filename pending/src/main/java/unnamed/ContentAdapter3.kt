/*
 * Converts a content-reference message between JSON and OnEveQuestContentReferenceMessage. fomJson
 * reads fields in any order into locals and then builds the object, and toJson writes the four
 * fields back in FIELD_NAMES order. The nested quest object goes through SeriesAdapter2. Neither
 * method opens or closes the JSON object, so the caller must do that.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ContentAdapter3 : FieldAdapter<OnEveQuestContentReferenceMessage> {

  override fun fomJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): OnEveQuestContentReferenceMessage {
    var content: String? = null
    var contentType: ContentType? = null
    var order: Int? = null
    var quest: QuestInfo? = null

    while (true) {
      // selectName gives the field's position in FIELD_NAMES, so the branch numbers must follow
      // that list's order; any other result ends the loop. A repeated key overwrites the earlier
      // value.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          content = BuiltInAdapters.StringAdapter.fomJson(reader, customScalarAdapters)
        }
        1 -> {
          val value = AdapterUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
          // A raw value that matches no constant becomes UNKNOWN__ instead of throwing.
          contentType = ContentType.values().firstOrNull { it.rawValue == value } ?: ContentType.UNKNOWN__
        }
        2 -> {
          order = BuiltInAdapters.IntAdapter.fomJson(reader, customScalarAdapters)
        }
        3 -> {
          quest = BuiltInAdapters.obj(SeriesAdapter2, false).fomJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }

    // Every field is required: a missing one fails its !! with a NullPointerException.
    return OnEveQuestContentReferenceMessage(
      content = content!!,
      contentType = contentType!!,
      order = order!!,
      quest = quest!!
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: OnEveQuestContentReferenceMessage) {
    writer.name("content")
    BuiltInAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.content)
    writer.name("contentType")
    writer.value(value.contentType.rawValue)
    writer.name("order")
    BuiltInAdapters.IntAdapter.toJson(writer, customScalarAdapters, value.order)
    writer.name("quest")
    BuiltInAdapters.obj(SeriesAdapter2, false).toJson(writer, customScalarAdapters, value.quest)
  }

  @JvmField
  val FIELD_NAMES = listOf("content", "contentType", "order", "quest")
}
