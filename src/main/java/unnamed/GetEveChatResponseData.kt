package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

data class GetEveChatResponseData(
  val eveChat: EveChatResult?,
) : Query.Data

/** The eveChat answer: the thread it went to and the same fields a stored message carries. */
data class EveChatResult(
  val threadId: String?,
  val threadTitle: String?,
  val message: String?,
  val messages: List<EveContentMessage?>?,
  val footnote: String?,
  val rankOrder: Any?,
  val responseType: Any?,
  val suggestedPrompts: List<String?>?,
  val urls: List<EveChatUrl?>?,
  val recommendations: List<Recommendation?>?,
)

object GetEveChatResponseDataAdapter : Adapter<GetEveChatResponseData> {
  val RESPONSE_NAMES: List<String> = listOf("eveChat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEveChatResponseData {
    var eveChat: EveChatResult? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      eveChat = EveChatResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
    }
    return GetEveChatResponseData(eveChat = eveChat)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEveChatResponseData) {
    writer.name("eveChat")
    EveChatResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.eveChat)
  }
}

object EveChatResultAdapter : Adapter<EveChatResult> {
  val RESPONSE_NAMES: List<String> = listOf(
    "threadId", "threadTitle", "message", "messages", "footnote", "rankOrder", "responseType", "suggestedPrompts",
    "urls", "recommendations",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveChatResult {
    var threadId: String? = null
    var threadTitle: String? = null
    var message: String? = null
    var messages: List<EveContentMessage?>? = null
    var footnote: String? = null
    var rankOrder: Any? = null
    var responseType: Any? = null
    var suggestedPrompts: List<String?>? = null
    var urls: List<EveChatUrl?>? = null
    var recommendations: List<Recommendation?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> threadId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> threadTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> messages = EveContentMessageItemAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        4 -> footnote = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> rankOrder = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        6 -> responseType = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        7 -> suggestedPrompts = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        8 -> urls = EveChatUrlAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        9 -> recommendations = EveRecommendationItemAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EveChatResult(
      threadId = threadId,
      threadTitle = threadTitle,
      message = message,
      messages = messages,
      footnote = footnote,
      rankOrder = rankOrder,
      responseType = responseType,
      suggestedPrompts = suggestedPrompts,
      urls = urls,
      recommendations = recommendations,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveChatResult) {
    writer.name("threadId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.threadId)
    writer.name("threadTitle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.threadTitle)
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name("messages")
    EveContentMessageItemAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.messages)
    writer.name("footnote")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.footnote)
    writer.name("rankOrder")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.rankOrder)
    writer.name("responseType")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.responseType)
    writer.name("suggestedPrompts")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.suggestedPrompts)
    writer.name("urls")
    EveChatUrlAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.urls)
    writer.name("recommendations")
    EveRecommendationItemAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.recommendations)
  }
}
