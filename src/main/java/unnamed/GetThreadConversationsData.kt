package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

data class GetThreadConversationsData(
  val eveMessages: EveMessagesConnection?,
) : Query.Data

data class EveMessagesConnection(
  val edges: List<EveMessageEdge?>?,
  val pageInfo: EveMessagesPageInfo,
  val totalCount: Int,
)

data class EveMessageEdge(
  val node: EveMessageNode?,
  val cursor: String,
)

data class EveMessageNode(
  val id: String,
  val feedbackScore: String?,
  val senderType: String,
  val sentAt: Any?,
  val threadId: String,
  val content: EveMessageContent?,
)

/** The content of a stored message: the same fields an Eve answer carries. */
data class EveMessageContent(
  val footnote: String?,
  val message: String?,
  val messages: List<EveContentMessage?>?,
  val responseType: Any?,
  val suggestedPrompts: List<String?>?,
  val rankOrder: Any?,
  val urls: List<EveChatUrl?>?,
  val recommendations: List<Recommendation?>?,
)

data class EveMessagesPageInfo(
  val endCursor: String?,
  val hasNextPage: Boolean,
  val hasPreviousPage: Boolean,
  val startCursor: String?,
)

object GetThreadConversationsDataAdapter : Adapter<GetThreadConversationsData> {
  val RESPONSE_NAMES: List<String> = listOf("eveMessages")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetThreadConversationsData {
    var eveMessages: EveMessagesConnection? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      eveMessages = EveMessagesConnectionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
    }
    return GetThreadConversationsData(eveMessages = eveMessages)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetThreadConversationsData) {
    writer.name("eveMessages")
    EveMessagesConnectionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.eveMessages)
  }
}

object EveMessagesConnectionAdapter : Adapter<EveMessagesConnection> {
  val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo", "totalCount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveMessagesConnection {
    var edges: List<EveMessageEdge?>? = null
    var pageInfo: EveMessagesPageInfo? = null
    var totalCount: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> edges = EveMessageEdgeAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        1 -> pageInfo = EveMessagesPageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EveMessagesConnection(edges = edges, pageInfo = pageInfo!!, totalCount = totalCount!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveMessagesConnection) {
    writer.name("edges")
    EveMessageEdgeAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    writer.name("pageInfo")
    EveMessagesPageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    writer.name("totalCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
  }
}

object EveMessageEdgeAdapter : Adapter<EveMessageEdge> {
  val RESPONSE_NAMES: List<String> = listOf("node", "cursor")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveMessageEdge {
    var node: EveMessageNode? = null
    var cursor: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> node = EveMessageNodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EveMessageEdge(node = node, cursor = cursor!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveMessageEdge) {
    writer.name("node")
    EveMessageNodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    writer.name("cursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
  }
}

object EveMessageNodeAdapter : Adapter<EveMessageNode> {
  val RESPONSE_NAMES: List<String> = listOf("id", "feedbackScore", "senderType", "sentAt", "threadId", "content")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveMessageNode {
    var id: String? = null
    var feedbackScore: String? = null
    var senderType: String? = null
    var sentAt: Any? = null
    var threadId: String? = null
    var content: EveMessageContent? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> feedbackScore = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> senderType = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> sentAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> threadId = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> content = EveMessageContentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EveMessageNode(
      id = id!!,
      feedbackScore = feedbackScore,
      senderType = senderType!!,
      sentAt = sentAt,
      threadId = threadId!!,
      content = content,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveMessageNode) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("feedbackScore")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.feedbackScore)
    writer.name("senderType")
    StringAdapter.toJson(writer, customScalarAdapters, value.senderType)
    writer.name("sentAt")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sentAt)
    writer.name("threadId")
    StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
    writer.name("content")
    EveMessageContentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.content)
  }
}

object EveMessageContentAdapter : Adapter<EveMessageContent> {
  val RESPONSE_NAMES: List<String> = listOf(
    "footnote", "message", "messages", "responseType", "suggestedPrompts", "rankOrder", "urls", "recommendations",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveMessageContent {
    var footnote: String? = null
    var message: String? = null
    var messages: List<EveContentMessage?>? = null
    var responseType: Any? = null
    var suggestedPrompts: List<String?>? = null
    var rankOrder: Any? = null
    var urls: List<EveChatUrl?>? = null
    var recommendations: List<Recommendation?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> footnote = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> messages = EveContentMessageItemAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        3 -> responseType = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> suggestedPrompts = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        5 -> rankOrder = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        6 -> urls = EveChatUrlAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        7 -> recommendations = EveRecommendationItemAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EveMessageContent(
      footnote = footnote,
      message = message,
      messages = messages,
      responseType = responseType,
      suggestedPrompts = suggestedPrompts,
      rankOrder = rankOrder,
      urls = urls,
      recommendations = recommendations,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveMessageContent) {
    writer.name("footnote")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.footnote)
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name("messages")
    EveContentMessageItemAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.messages)
    writer.name("responseType")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.responseType)
    writer.name("suggestedPrompts")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.suggestedPrompts)
    writer.name("rankOrder")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.rankOrder)
    writer.name("urls")
    EveChatUrlAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.urls)
    writer.name("recommendations")
    EveRecommendationItemAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.recommendations)
  }
}

object EveMessagesPageInfoAdapter : Adapter<EveMessagesPageInfo> {
  val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage", "hasPreviousPage", "startCursor")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveMessagesPageInfo {
    var endCursor: String? = null
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    var startCursor: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EveMessagesPageInfo(
      endCursor = endCursor,
      hasNextPage = hasNextPage!!,
      hasPreviousPage = hasPreviousPage!!,
      startCursor = startCursor,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveMessagesPageInfo) {
    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    writer.name("hasPreviousPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    writer.name("startCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
  }
}
